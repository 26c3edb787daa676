package me.AlviTor.IceCraft;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class IceCraftMain extends JavaPlugin implements Listener{
  
  Logger LOGGER;
  PluginDescriptionFile pdfFile;
  
  //Sends a message to the console when the plugin is disabled
  @Override
  public void onDisable(){
    pdfFile = this.getDescription();
    LOGGER.info(pdfFile.getName() + " has been disabled!");
    this.saveConfig();
  }
  
  //Sends a message to the console when the plugin is enabled
  @Override
  public void onEnable(){
    pdfFile = this.getDescription();
    // Must be set before onDisable logs with it.
    LOGGER = Logger.getLogger("Minecraft");
    LOGGER.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " has been enabled!");
    getServer().getPluginManager().registerEvents(this, this);
    this.getConfig().options().copyDefaults(true);
    banTimer();
    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gamerule naturalRegeneration false");
    this.saveConfig();
  }
  
  //Counts down every player's remaining ban time and unbans them once it runs out.
  public void banTimer(){
    // Runs every 1200 ticks, which is one minute at 20 ticks per second, so stored ban times are
    // in ticks. A BanTime of 72000 is lifted after 60 runs, one hour.
    this.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
      public void run() {
        for(OfflinePlayer player : Bukkit.getOfflinePlayers()){
          //subtracts 1200 game ticks from the amount of time the player is supposed to be banned
          if(getConfig().getInt("Players." + player.getUniqueId()) != 0){
            getConfig().set("Players."+player.getUniqueId(), getConfig().getInt("Players."+player.getUniqueId()) - 1200);
            if(getConfig().getInt("Players." + player.getUniqueId()) <= 0){
              player.setBanned(false);
              // Resetting to 0 stops the check above from matching again. For example, 600 - 1200
              // = -600 becomes 0.
              getConfig().set("Players."+player.getUniqueId(), 0);
            }
            IceCraftMain.this.saveConfig();
          }
        }
      }
    }, 1200, 1200);
  }

  
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
    boolean returnStatement = false;
    if(sender instanceof Player){
      Player player = (Player) sender;          
      if(player.isOp() && commandLabel.equalsIgnoreCase("akick")){
        if(args.length >= 2 && this.isInt(args[0]) && Bukkit.getOfflinePlayer(args[1]) != null){
          int timeOff = Integer.parseInt(args[0]);
          String playerName = args[1];
          OfflinePlayer target = Bukkit.getOfflinePlayer(playerName);
          // Seconds times 20 gives ticks, so 30 changes the stored value by 600.
          getConfig().set("Players."+target.getUniqueId(), getConfig().getInt("Players."+target.getUniqueId()) - (timeOff*20));
          returnStatement = true;
        }else{
          player.sendMessage(ChatColor.DARK_AQUA + "You did not input the command correctly");
        }
      }
    }
    // Returning false makes Bukkit show the command's usage message.
    return returnStatement;
  }

  //Determines whether a string can be converted into a integer
  public boolean isInt(String s){
    try{
        Integer.parseInt(s);
        return true;
    }catch (NumberFormatException exception) {
        return false;
    }
  }
  
  //Puts a joining player into adventure mode and registers a default ban time for them
  @EventHandler
  public void onJoinEvent(PlayerJoinEvent event){
    Player player = event.getPlayer();
    player.setGameMode(GameMode.ADVENTURE);
    // addDefault keeps any stored ban time. copyDefaults(true) makes saveConfig write the entry.
    getConfig().addDefault("Players." + player.getUniqueId(), 0);
    this.saveConfig();
  }
  
  //If a player dies, they will be kicked from the server and banned from the server for the amount of time specified in the config.yml file
  @EventHandler
  public void onDeathEvent(PlayerDeathEvent event){
    if(event.getEntity() instanceof Player){
      Player player = event.getEntity();
      player.kickPlayer(getConfig().getString("KickMessage"));
      player.setBanned(true);
      // BanTime is counted down in ticks by banTimer.
      getConfig().set("Players."+player.getUniqueId(), getConfig().getInt("BanTime"));
      this.saveConfig();
    }
  }
}
