// Stand-in for the Bukkit API (no registry here serves it): only what EasierTeleport calls.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {

    private Bukkit() {
    }

    public static Logger getLogger() {
        return Logger.getLogger("Bukkit");
    }
}
