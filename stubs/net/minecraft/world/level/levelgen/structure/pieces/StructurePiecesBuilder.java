// Stand-in for the game's StructurePiecesBuilder.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.*;

import net.minecraft.world.level.levelgen.structure.*;

/**
 * Is itself a list here, unlike the game's builder, which is not a List.
 */
public class StructurePiecesBuilder extends ArrayList<TemplateStructurePiece> {
    public void addPiece(TemplateStructurePiece piece) {
        add(piece);
    }
}
