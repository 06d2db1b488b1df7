// Stand-in for the game's HolderSet.
package net.minecraft.core;

public final class HolderSet<T> {
    public static <T> HolderSet<T> empty() {
        return new HolderSet<>();
    }
}
