/*
 * Tests the teleport commands end to end. Each test builds a fresh server that reads plugin.yml
 * and enables the plug-in. It then types one command line, as a player who starts at (0, 64, 0) or
 * as a console sender, and checks the resulting position, the flight flags and the messages sent,
 * oldest first.
 */
package de.pelrano.easierteleport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.StandInPlayer;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/** Each command typed by a player, or from the console, on the stand-in server, which loads the plug-in from plugin.yml. */
class CommandsTest {

    private static final String PREFIX = Main.getPrefix();

    private StandInServer server;

    @BeforeEach
    void loadPlugin() throws Exception {
        // A new server per test keeps the plug-in's command executors from carrying state between
        // tests.
        server = new StandInServer();
    }

    /**
     * The player holds exactly the given permission names, and hasPermission is an exact list
     * match, so no other permission is implied.
     */
    private StandInPlayer type(String line, String... permissions) {
        StandInPlayer player = new StandInPlayer(new Location(0, 64, 0), permissions);
        server.dispatch(player, line);
        return player;
    }

    private static void assertAt(StandInPlayer player, double x, double y, double z) {
        Location at = player.getLocation();
        // Comparing as lists reports all three coordinates in one failure, and exact double
        // equality holds because every offset here is a whole number.
        assertEquals(List.of(x, y, z), List.of(at.getX(), at.getY(), at.getZ()));
    }

    @ParameterizedTest
    @CsvSource({"tpx, 1, 0, 0", "tpy, 0, 1, 0", "tpz, 0, 0, 1", "tpxy, 1, 1, 0",
            "tpxz, 1, 0, 1", "tpyz, 0, 1, 1", "tpxyz, 1, 1, 1"})
    void eachCommandMovesAlongItsOwnAxes(String name, int x, int y, int z) {
        StandInPlayer player = type("/" + name + " -3", "EasierTeleport.tp." + name);
        // For example, the row "tpxz, 1, 0, 1" with -3 expects (-3, 64, -3), since y is left at
        // 64.
        assertAt(player, -3 * x, 64 - 3 * y, -3 * z);
        assertFalse(player.isFlying());
        assertEquals(List.of(PREFIX + "Teleported without fly."), player.getMessages());
    }

    @ParameterizedTest
    @CsvSource({"tpx, EasierTeleport.tp.tpx.fly", "tpyz, EasierTeleport.fly"})
    void flyWithItsPermissionFlies(String name, String flyPermission) {
        // Each row grants flight by a different name: the command's own fly permission or the
        // general one.
        StandInPlayer player = type("/" + name + " 2 fly", "EasierTeleport.tp." + name, flyPermission);
        assertTrue(player.getAllowFlight());
        assertTrue(player.isFlying());
        assertEquals(List.of(PREFIX + "Teleported with fly."), player.getMessages());
    }

    @Test
    void flyWithoutItsPermissionIsRefusedButMoves() {
        StandInPlayer player = type("/tpxz 4 fly", "EasierTeleport.tp.tpxz");
        assertAt(player, 4, 64, 4);
        assertFalse(player.isFlying());
        // The refusal comes first, and the teleport still happens, just without flight.
        assertEquals(List.of(PREFIX + "You are not allowed to teleport with fly!", PREFIX + "Teleported without fly."),
                player.getMessages());
    }

    @Test
    void noNumberShowsTheErrorAndTheUsage() {
        StandInPlayer player = type("/tpy", "EasierTeleport.tp.tpy");
        assertAt(player, 0, 64, 0);
        // The usage line comes from PluginCommand.execute, which sends it with the label
        // substituted whenever onCommand returns false.
        assertEquals(List.of(PREFIX + "Error: Use /tpy <number> [<fly>] to perform the command!", "/tpy <number> [fly]"),
                player.getMessages());
    }

    @Test
    void notANumberShowsTheError() {
        StandInPlayer player = type("/tpz abc", "EasierTeleport.tp.tpz");
        assertAt(player, 0, 64, 0);
        assertEquals(List.of(PREFIX + "Error: Value has to be a §lnumber§7!", "/tpz <number> [fly]"), player.getMessages());
    }

    @Test
    void withoutTheCommandsPermissionOnlyTheUsage() {
        // The general fly permission and another command's permission do not stand in for this
        // command's own. The sender gets no error and does not move.
        StandInPlayer player = type("/tpxyz 5", "EasierTeleport.tp.tpx", "EasierTeleport.fly");
        assertAt(player, 0, 64, 0);
        assertEquals(List.of("/tpxyz <number> [fly]"), player.getMessages());
    }

    @ParameterizedTest
    @ValueSource(strings = {"tpx", "tpy", "tpz", "tpxy", "tpxz", "tpyz", "tpxyz"})
    void fromTheConsoleOnlyTheErrorAndTheUsage(String name) {
        List<String> messages = new ArrayList<>();
        // This sender is not a Player and grants every permission, so the only refusal left is the
        // players-only check.
        server.dispatch(new CommandSender() {
            public void sendMessage(String message) {
                messages.add(message);
            }

            public boolean hasPermission(String permission) {
                return true;
            }
        }, "/" + name + " 5");
        assertEquals(List.of(PREFIX + "Error: Only players can use this command!", "/" + name + " <number> [fly]"), messages);
    }
}
