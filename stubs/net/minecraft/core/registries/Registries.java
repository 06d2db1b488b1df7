// Stand-in for the game's registry keys.
package net.minecraft.core.registries;

public interface Registries {
    String STRUCTURE_TYPE = "worldgen/structure_type";
    String STRUCTURE_PIECE = "worldgen/structure_piece";
    String STRUCTURE = "worldgen/structure";
}
