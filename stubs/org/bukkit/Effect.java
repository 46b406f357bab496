// Stand-in for Bukkit.
package org.bukkit;

public enum Effect { STEP_SOUND }
