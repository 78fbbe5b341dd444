// Stand-in for the Bukkit API: a place; each player stands at his own.
package org.bukkit;

public class Location {
}
