// Stand-in for the Bukkit API (no registry here serves it): a command declared in plugin.yml.
package org.bukkit.command;

public final class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Hands a typed command to its executor; when that returns false, the sender gets the usage line. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        // No permission or enabled check comes first, unlike Bukkit.
        if (executor.onCommand(sender, this, label, args)) {
            return true;
        }
        sender.sendMessage(usage.replace("<command>", label));
        return false;
    }
}
