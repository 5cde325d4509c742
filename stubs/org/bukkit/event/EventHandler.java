// Stand-in for Bukkit 1.8.
package org.bukkit.event;

import java.lang.annotation.*;

/**
 * Lacks priority, ignoreCancelled.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
