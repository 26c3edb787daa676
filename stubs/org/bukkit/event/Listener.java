// Stand-in for Bukkit's listener.
package org.bukkit.event;

public interface Listener {}
