/*
 * Declares the mod's deferred registers for structure types, structure piece types and structures,
 * together with the suppliers that fill them. Each StructureType entry maps a registry name to the
 * codec of one structure class, and the single piece type rebuilds saved pieces as
 * TestStructurePiece. A second group of memoized suppliers builds one instance of each structure
 * class, with an empty biome set, on first access. register must be called with the mod event bus
 * during mod construction, before any registered supplier is read.
 */
package com.example.cr_aero_structures;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Three deferred registers under the mod id. None of the type suppliers below holds a value until
 * register() has attached them to the mod bus and the registry events have run.
 */
public class ModStructures {
    /**
     * Entries are created under the mod id, so a name such as engineering_house becomes an id in
     * the cr_aero_structures namespace.
     */
    public static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES = 
        DeferredRegister.create(Registries.STRUCTURE_TYPE, cr_aero_structures.MODID);
    
    public static final DeferredRegister<StructurePieceType> STRUCTURE_PIECE_TYPES = 
        DeferredRegister.create(Registries.STRUCTURE_PIECE, cr_aero_structures.MODID);

    public static final DeferredRegister<Structure> STRUCTURES = 
        DeferredRegister.create(Registries.STRUCTURE, cr_aero_structures.MODID);

    // Регистрация типа структуры
    public static final Supplier<StructureType<EngineeringHouseStructure>> ENGINEERING_HOUSE_TYPE = 
        STRUCTURE_TYPES.register("engineering_house", () -> () -> EngineeringHouseStructure.CODEC);
    
    /**
     * Each entry uses a double lambda. The outer one is the factory DeferredRegister calls when
     * the registry fills. The inner one implements StructureType's single codec method by
     * returning that structure class's static CODEC.
     */
    public static final Supplier<StructureType<BoatStructure>> BOAT_STRUCTURE_TYPE = 
        STRUCTURE_TYPES.register("boat", () -> () -> BoatStructure.CODEC);
    public static final Supplier<StructureType<AirshipStructure>> AIRSHIP_STRUCTURE_TYPE =
        STRUCTURE_TYPES.register("airship", () -> () -> AirshipStructure.CODEC);
    public static final Supplier<StructureType<AirBalloonStructure>> AIRBALLOON_TYPE =
        STRUCTURE_TYPES.register("airballoon", () -> () -> AirBalloonStructure.CODEC);
    public static final Supplier<StructureType<CrashAirBalloonStructure>> CRASHAIRBALLOON_TYPE =
        STRUCTURE_TYPES.register("crash_airballoon", () -> () -> CrashAirBalloonStructure.CODEC);
    public static final Supplier<StructureType<Pillager_AirBalloon>> PILLAGER_AIRBALLOON_TYPE =
        STRUCTURE_TYPES.register("pillager_airballoon", () -> () -> Pillager_AirBalloon.CODEC);
    public static final Supplier<StructureType<Pillager_AirshipStructure>> PILLAGER_AIRSHIP_STRUCTURE_TYPE =
        STRUCTURE_TYPES.register("pillager_airship", () -> () -> Pillager_AirshipStructure.CODEC);
    public static final Supplier<StructureType<CrashPillagerAirBalloonStructure>> CRASH_PILLAGER_AIRBALLOON_TYPE =
        STRUCTURE_TYPES.register("crash_pillager_airballoon", () -> () -> CrashPillagerAirBalloonStructure.CODEC);
    public static final Supplier<StructureType<CrashPillagerAirshipStructure>> CRASH_PILLAGER_AIRSHIP_TYPE =
        STRUCTURE_TYPES.register("crash_pillager_airship", () -> () -> CrashPillagerAirshipStructure.CODEC);
    public static final Supplier<StructureType<CrashPlaneStructure>> CRASH_PLANE_TYPE =
        STRUCTURE_TYPES.register("crash_plane", () -> () -> CrashPlaneStructure.CODEC);
    public static final Supplier<StructureType<CrashAirshipStructure>> CRASH_AIRSHIP_TYPE =
        STRUCTURE_TYPES.register("crash_airship", () -> () -> CrashAirshipStructure.CODEC);
    /**
     * Suppliers.memoize creates the structure on the first get() and returns that same instance on
     * every later call. HolderSet.empty() gives the settings an empty biome set, and the other
     * StructureSettings fields take the defaults of the one-argument constructor.
     */
    public static final Supplier<Structure> ENGINEERING_HOUSE = 
        Suppliers.memoize(() -> new EngineeringHouseStructure(
            new Structure.StructureSettings(
                HolderSet.empty()
            )
        ));
    
        /**
         * Each of these repeats the pattern above for one structure class. Because the result is
         * memoized, every caller shares one object, so anything stored on it is seen by all of
         * them.
         */
        public static final Supplier<Structure> BOAT = 
        Suppliers.memoize(() -> new BoatStructure(
            new Structure.StructureSettings(
                HolderSet.empty()
            )
        ));
    public static final Supplier<Structure> AIRSHIP =
    Suppliers.memoize(() -> new AirshipStructure(
        new Structure.StructureSettings(HolderSet.empty())));
    public static final Supplier<Structure> AIRBALLOON =
    Suppliers.memoize(() -> new AirBalloonStructure(
        new Structure.StructureSettings(HolderSet.empty())));
    public static final Supplier<Structure> CRASH_AIRBALLOON =
    Suppliers.memoize(() -> new CrashAirBalloonStructure(
        new Structure.StructureSettings(HolderSet.empty())));
    public static final Supplier<Structure> PILLAGER_AIRBALLOON =
    Suppliers.memoize(() -> new Pillager_AirBalloon(
        new Structure.StructureSettings(HolderSet.empty())));
    public static final Supplier<Structure> PILLAGER_AIRSHIP =
    Suppliers.memoize(() -> new Pillager_AirshipStructure(
        new Structure.StructureSettings(HolderSet.empty())));
    public static final Supplier<Structure> CRASH_PILLAGER_AIRBALLOON =
    Suppliers.memoize(() -> new CrashPillagerAirBalloonStructure(
        new Structure.StructureSettings(HolderSet.empty())));
    public static final Supplier<Structure> CRASH_PILLAGER_AIRSHIP =
    Suppliers.memoize(() -> new CrashPillagerAirshipStructure(
        new Structure.StructureSettings(HolderSet.empty())));
    public static final Supplier<Structure> CRASH_PLANE =
    Suppliers.memoize(() -> new CrashPlaneStructure(
        new Structure.StructureSettings(HolderSet.empty())));
    public static final Supplier<Structure> CRASH_AIRSHIP =
    Suppliers.memoize(() -> new CrashAirshipStructure(
        new Structure.StructureSettings(HolderSet.empty())));
    
    /**
     * The lambda is the base StructurePieceType form that takes a serialization context and a
     * saved tag, so stored pieces are rebuilt through TestStructurePiece's (context, tag)
     * constructor.
     */
    public static final Supplier<StructurePieceType> GENERIC_PIECE_TYPE = 
        STRUCTURE_PIECE_TYPES.register("generic_piece", () -> 
        (context, tag) -> 
            new TestStructurePiece(context, tag));

    /**
     * Called once from the mod constructor with the mod event bus, not NeoForge.EVENT_BUS, because
     * the registry events that fill deferred registers fire on the mod bus. Until this runs, none
     * of the type or piece suppliers above resolves.
     */
    public static void register(IEventBus eventBus) {
        STRUCTURE_TYPES.register(eventBus);
        STRUCTURE_PIECE_TYPES.register(eventBus);
        STRUCTURES.register(eventBus);
    }
}
