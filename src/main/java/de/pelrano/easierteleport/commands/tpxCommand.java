/*
 * Handles /tpx, which moves a player along the X axis by a whole number of blocks taken from the
 * first argument, and turns on flight when the second argument is fly. Checks run in a fixed
 * order: the sender must be a player, must hold the tpx permission, must give an argument, and
 * that argument must parse as an int. Each failed check returns false before any move.
 */
package de.pelrano.easierteleport.commands;

import de.pelrano.easierteleport.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tpxCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Main.getPrefix() + "Error: Only players can use this command!");
            return false;
        }
        Player player = (Player)sender;
        if (player.hasPermission("EasierTeleport.tp.tpx")) {
            Location loc = player.getLocation();
            if (args.length == 0) {
                player.sendMessage(Main.getPrefix() + "Error: Use /tpx <number> [<fly>] to perform the command!");
                return false;
            } else {
                try {
                    int number = Integer.parseInt(args[0]);
                    // The offset is added to the current double coordinate, so /tpx -10 at X 12.5
                    // lands at X 2.5, and Y, Z and facing stay as they were.
                    loc.setX(loc.getX() + number);
                    player.teleport(loc);
                } catch (NumberFormatException error) {
                    player.sendMessage(Main.getPrefix() + "Error: Value has to be a §lnumber§7!");
                    return false;
                }
                // Fly here uses its own permission, EasierTeleport.tp.tpx.fly; without it the
                // player is told so and then falls through to the without-fly message.
                if (args.length > 1 && args[1].equalsIgnoreCase("fly") && player.hasPermission("EasierTeleport.tp.tpx.fly")) {
                    player.setAllowFlight(true);
                    player.setFlying(true);
                    player.sendMessage(Main.getPrefix() + "Teleported with fly.");
                    return true;
                } else if (args.length > 1 && args[1].equalsIgnoreCase("fly") && !player.hasPermission("EasierTeleport.tp.tpx.fly")) {
                    player.sendMessage(Main.getPrefix() + "You are not allowed to teleport with fly!");
                }
                player.sendMessage(Main.getPrefix() + "Teleported without fly.");
                return true;
            }
        } else {
            return false;
        }
    }
}
