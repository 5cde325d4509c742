// Stand-in for Bukkit 1.8.
package org.bukkit.enchantments;

/**
 * No enchantments defined.
 */
public class Enchantment {
}
