// Stand-in for the game's TemplateStructurePiece: places one saved template.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public abstract class TemplateStructurePiece {
    public final String templateName;
    public final BlockPos templatePosition;

    protected TemplateStructurePiece(StructurePieceType type, StructureTemplateManager manager, String templateName,
                                     BlockPos templatePosition) {
        // Only checks that the template exists; the game's piece also keeps the loaded template
        // and its placement settings.
        manager.getOrCreate(templateName);
        this.templateName = templateName;
        this.templatePosition = templatePosition;
    }

    protected TemplateStructurePiece(StructurePieceType type, CompoundTag tag, StructureTemplateManager manager) {
        this(type, manager, (String) tag.get("Template"), (BlockPos) tag.get("Position"));
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.put("Template", templateName);
        tag.put("Position", templatePosition);
        return tag;
    }

    @Override
    public String toString() {
        return templateName + " at " + templatePosition;
    }
}
