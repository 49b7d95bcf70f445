/*
 * Plugin entry point that binds seven chat commands to their executors when the server enables the
 * plugin. It also supplies the shared message prefix that every executor puts before its replies.
 * Registration runs once, from onEnable, right after the enable log line.
 */
package de.pelrano.easierteleport;

import de.pelrano.easierteleport.commands.tpxCommand;
import de.pelrano.easierteleport.commands.tpxyCommand;
import de.pelrano.easierteleport.commands.tpxyzCommand;
import de.pelrano.easierteleport.commands.tpxzCommand;
import de.pelrano.easierteleport.commands.tpyCommand;
import de.pelrano.easierteleport.commands.tpyzCommand;
import de.pelrano.easierteleport.commands.tpzCommand;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getLogger().fine(getPrefix() + "Plugin successfully activated!");
        commandRegistration();
    }

    @Override
    public void onDisable() {
        Bukkit.getLogger().fine(getPrefix() + "Plugin successfully deactivated");
    }

    /**
     * Every executor calls this for its replies; the § sequences are Minecraft formatting codes,
     * so editing this string changes the look of every message the plugin sends.
     */
    public static String getPrefix() {
        return "§8[§6EasierTeleport§8] §7";
    }

    private void commandRegistration() {
        getCommand("tpx").setExecutor(new tpxCommand());
        getCommand("tpy").setExecutor(new tpyCommand());
        getCommand("tpz").setExecutor(new tpzCommand());
        getCommand("tpxy").setExecutor(new tpxyCommand());
        getCommand("tpxz").setExecutor(new tpxzCommand());
        getCommand("tpyz").setExecutor(new tpyzCommand());
        getCommand("tpxyz").setExecutor(new tpxyzCommand());
    }
}
