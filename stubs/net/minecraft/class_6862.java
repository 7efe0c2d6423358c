// Stand-in for the game's TagKey: here it holds its member blocks.
package net.minecraft;

import java.util.Set;

public record class_6862<T>(Set<T> members) {}
