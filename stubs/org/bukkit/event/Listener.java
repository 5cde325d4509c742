// Stand-in for Bukkit 1.8.
package org.bukkit.event;

public interface Listener {
}
