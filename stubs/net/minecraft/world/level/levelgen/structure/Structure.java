// Stand-in for the game's Structure.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public abstract class Structure {
    /**
     * Settings are dropped here; the game's Structure keeps them.
     */
    protected Structure(StructureSettings settings) {
    }

    /**
     * Returns the factory as a bare decoder; the game's simpleCodec builds a full serializing
     * codec from the settings codec.
     */
    public static <S extends Structure> MapCodec<S> simpleCodec(Function<StructureSettings, S> factory) {
        return factory::apply;
    }

    protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);

    public abstract StructureType<?> type();

    /** The host's call: the pieces placed in one chunk. */
    public StructurePiecesBuilder generate(GenerationContext context) {
        StructurePiecesBuilder builder = new StructurePiecesBuilder();
        findGenerationPoint(context).ifPresent(stub -> stub.generator().accept(builder));
        return builder;
    }

    public record StructureSettings(Object biomes) {}

    public record GenerationContext(ChunkPos chunkPos, RandomSource random, ChunkGenerator chunkGenerator,
        Object heightAccessor, Object randomState, StructureTemplateManager structureTemplateManager) {}

    public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {}

    public interface ChunkGenerator {
        int getFirstOccupiedHeight(int x, int z, Heightmap.Types type, Object heightAccessor, Object randomState);
    }
}
