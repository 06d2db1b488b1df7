/*
 * Wraps one template at a position under the shared GENERIC_PIECE_TYPE. One constructor is for
 * fresh generation, and the other rebuilds a piece from saved NBT. Both resolve that piece type at
 * call time, so it must be registered first.
 */
package com.example.cr_aero_structures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/** One saved template at a position: the piece every structure of the mod builds from. */
public class TestStructurePiece extends TemplateStructurePiece {

    public TestStructurePiece(StructureTemplateManager manager, String templateName, BlockPos pos) {
        super(ModStructures.GENERIC_PIECE_TYPE.get(), manager, templateName, pos);
    }

    public TestStructurePiece(StructurePieceSerializationContext context, CompoundTag tag) {
        super(ModStructures.GENERIC_PIECE_TYPE.get(), tag, context.structureTemplateManager());
    }
}
