// Stand-in for the Bukkit API (no registry here serves it): only what EasierTeleport calls.
package org.bukkit;

/**
 * No world, yaw or pitch, unlike Bukkit's.
 */
public class Location {

    private double x;
    private double y;
    private double z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setZ(double z) {
        this.z = z;
    }

    @Override
    public Location clone() {
        return new Location(x, y, z);
    }
}
