// Stand-in for the game's StructurePieceType: rebuilds a saved piece.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.nbt.*;
import net.minecraft.world.level.levelgen.structure.*;

public interface StructurePieceType {
    TemplateStructurePiece load(StructurePieceSerializationContext context, CompoundTag tag);
}
