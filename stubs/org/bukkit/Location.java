// Stand-in for Bukkit 1.8.
package org.bukkit;

/**
 * No coordinates here.
 */
public class Location {
}
