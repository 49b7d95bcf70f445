// Stand-in for the Bukkit server's player: a position, its permissions, the flight flags and the messages it got.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class StandInPlayer implements Player {

    private final List<String> permissions;
    private final List<String> messages = new ArrayList<>();
    private Location location;
    private boolean allowFlight;
    private boolean flying;

    public StandInPlayer(Location location, String... permissions) {
        this.location = location.clone();
        this.permissions = List.of(permissions);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    /** A copy, as on a server: changing it moves nobody. */
    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public boolean teleport(Location location) {
        this.location = location.clone();
        // Always true, though a server's teleport can fail.
        return true;
    }

    @Override
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    @Override
    public void setFlying(boolean value) {
        // Accepts true without allowed flight, where Bukkit throws.
        flying = value;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public boolean isFlying() {
        return flying;
    }

    /** The messages got so far, oldest first. */
    public List<String> getMessages() {
        return messages;
    }
}
