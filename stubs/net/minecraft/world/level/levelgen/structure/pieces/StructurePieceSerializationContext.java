// Stand-in for the game's StructurePieceSerializationContext.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.world.level.levelgen.structure.templatesystem.*;

/**
 * Holds only the template manager; the game's record also carries the resource manager and
 * registry access.
 */
public record StructurePieceSerializationContext(StructureTemplateManager structureTemplateManager) {}
