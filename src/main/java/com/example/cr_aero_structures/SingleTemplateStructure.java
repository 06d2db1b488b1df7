/*
 * Turns a chunk into one placed template. Each subclass fixes a structure type supplier, a
 * template name and a height offset, and its codec rebuilds it from the settings alone.
 * findGenerationPoint measures the surface at the chunk centre and returns a stub whose generator
 * adds a single TestStructurePiece at that spot. The type supplier is resolved only when type() is
 * called, not at construction. Of the ten subclasses, four use FLOAT_HEIGHT and six use offset 0.
 */
package com.example.cr_aero_structures;

import static com.example.cr_aero_structures.ModStructures.*;

import com.mojang.serialization.MapCodec;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

/**
 * Places the template named after the structure at the middle of the chunk, on the surface (water
 * counts as ground there) or FLOAT_HEIGHT above it. The ten structures below use it.
 */
public abstract class SingleTemplateStructure extends Structure {

    /**
     * Blocks between the measured surface and the template origin for the floating structures;
     * with a surface of 64 they land at y 104.
     */
    protected static final int FLOAT_HEIGHT = 40;

    /**
     * Kept as a supplier and read only in type(), so building a structure never touches the type
     * registry.
     */
    private final Supplier<? extends StructureType<?>> type;
    private final String templateName;
    private final int heightAboveSurface;

    protected SingleTemplateStructure(StructureSettings settings, Supplier<? extends StructureType<?>> type,
                                      String name, int heightAboveSurface) {
        super(settings);
        this.type = type;
        // The name is namespaced with the mod id, so "boat" becomes "cr_aero_structures:boat". The
        // same full string goes into each piece and into its saved data.
        this.templateName = cr_aero_structures.MODID + ":" + name;
        this.heightAboveSurface = heightAboveSurface;
    }

    @Override
    protected Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        // Chunk (1, 2) gives centre x 24, z 40, since each coordinate is 16 * chunk + 8.
        int x = context.chunkPos().getMiddleBlockX();
        int z = context.chunkPos().getMiddleBlockZ();
        // Only this centre column is measured, so every column of the template is placed by that
        // one height.
        int surface = context.chunkGenerator().getFirstOccupiedHeight(
            x, z, Heightmap.Types.WORLD_SURFACE_WG, context.heightAccessor(), context.randomState());
        // A surface of 64 gives y 64 for offset 0 and y 104 for FLOAT_HEIGHT.
        BlockPos pos = new BlockPos(x, surface + heightAboveSurface, z);
        // Never empty, so this method rejects no chunk it is asked about, and the builder gets
        // exactly one piece at pos.
        return Optional.of(new GenerationStub(pos, builder -> builder.addPiece(
            new TestStructurePiece(context.structureTemplateManager(), templateName, pos))));
    }

    @Override
    public StructureType<?> type() {
        // Must be the same instance whose codec built this structure; the test checks this
        // identity for every decoded structure.
        return type.get();
    }
}

/**
 * Each subclass here differs only in its type supplier, template name and offset. Its codec calls
 * the one-argument constructor, so the settings are all it can carry.
 */
class BoatStructure extends SingleTemplateStructure {
    static final MapCodec<BoatStructure> CODEC = simpleCodec(BoatStructure::new);

    BoatStructure(StructureSettings settings) {
        super(settings, BOAT_STRUCTURE_TYPE, "boat", 0);
    }
}

class AirshipStructure extends SingleTemplateStructure {
    static final MapCodec<AirshipStructure> CODEC = simpleCodec(AirshipStructure::new);

    AirshipStructure(StructureSettings settings) {
        super(settings, AIRSHIP_STRUCTURE_TYPE, "airship", FLOAT_HEIGHT);
    }
}

class AirBalloonStructure extends SingleTemplateStructure {
    static final MapCodec<AirBalloonStructure> CODEC = simpleCodec(AirBalloonStructure::new);

    AirBalloonStructure(StructureSettings settings) {
        super(settings, AIRBALLOON_TYPE, "airballoon", FLOAT_HEIGHT);
    }
}

class CrashAirBalloonStructure extends SingleTemplateStructure {
    static final MapCodec<CrashAirBalloonStructure> CODEC = simpleCodec(CrashAirBalloonStructure::new);

    CrashAirBalloonStructure(StructureSettings settings) {
        super(settings, CRASHAIRBALLOON_TYPE, "crash_airballoon", 0);
    }
}

class Pillager_AirBalloon extends SingleTemplateStructure {
    static final MapCodec<Pillager_AirBalloon> CODEC = simpleCodec(Pillager_AirBalloon::new);

    Pillager_AirBalloon(StructureSettings settings) {
        super(settings, PILLAGER_AIRBALLOON_TYPE, "pillager_airballoon", FLOAT_HEIGHT);
    }
}

class Pillager_AirshipStructure extends SingleTemplateStructure {
    static final MapCodec<Pillager_AirshipStructure> CODEC = simpleCodec(Pillager_AirshipStructure::new);

    Pillager_AirshipStructure(StructureSettings settings) {
        super(settings, PILLAGER_AIRSHIP_STRUCTURE_TYPE, "pillager_airship", FLOAT_HEIGHT);
    }
}

class CrashPillagerAirBalloonStructure extends SingleTemplateStructure {
    static final MapCodec<CrashPillagerAirBalloonStructure> CODEC = simpleCodec(CrashPillagerAirBalloonStructure::new);

    CrashPillagerAirBalloonStructure(StructureSettings settings) {
        super(settings, CRASH_PILLAGER_AIRBALLOON_TYPE, "crash_pillager_airballoon", 0);
    }
}

class CrashPillagerAirshipStructure extends SingleTemplateStructure {
    static final MapCodec<CrashPillagerAirshipStructure> CODEC = simpleCodec(CrashPillagerAirshipStructure::new);

    CrashPillagerAirshipStructure(StructureSettings settings) {
        super(settings, CRASH_PILLAGER_AIRSHIP_TYPE, "crash_pillager_airship", 0);
    }
}

class CrashPlaneStructure extends SingleTemplateStructure {
    static final MapCodec<CrashPlaneStructure> CODEC = simpleCodec(CrashPlaneStructure::new);

    CrashPlaneStructure(StructureSettings settings) {
        super(settings, CRASH_PLANE_TYPE, "crash_plane", 0);
    }
}

class CrashAirshipStructure extends SingleTemplateStructure {
    static final MapCodec<CrashAirshipStructure> CODEC = simpleCodec(CrashAirshipStructure::new);

    CrashAirshipStructure(StructureSettings settings) {
        super(settings, CRASH_AIRSHIP_TYPE, "crash_airship", 0);
    }
}
