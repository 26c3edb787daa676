// Stand-in for Bukkit's death event.
package org.bukkit.event.entity;

public record PlayerDeathEvent(org.bukkit.entity.Player getEntity) {}
