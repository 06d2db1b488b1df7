/*
 * Picks a start point in each candidate chunk by sampling worldgen surface heights around the
 * chunk centre. It sinks the engineering house below the highest sample and sometimes adds a plane
 * piece beside it. findGenerationPoint computes the position and hands a piece-building callback
 * to the GenerationStub. generatePieces runs later with the context and random captured there, and
 * both pieces are TestStructurePiece instances that differ only by template name and position.
 */
package com.example.cr_aero_structures;

import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

public class EngineeringHouseStructure extends Structure {

    /**
     * Decodes only the StructureSettings and passes them to the constructor, so this structure has
     * no extra configurable fields.
     */
    public static final MapCodec<EngineeringHouseStructure> CODEC = simpleCodec(EngineeringHouseStructure::new);
    
    private static final String TEMPLATE_NAME = "cr_aero_structures:engineering_house";
    private static final String PLANE_TEMPLATE = "cr_aero_structures:plane";
    
    // Заглубляем на 12 блоков ниже самой высокой точки
    private static final int UNDERGROUND_OFFSET = 12;

    public EngineeringHouseStructure(StructureSettings settings) {
        super(settings);
    }

    /**
     * Never returns an empty Optional, so this method does not turn down any chunk because of its
     * terrain.
     */
    @Override
    protected Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        ChunkPos chunkPos = context.chunkPos();
        
        // Центр чанка
        int centerX = chunkPos.getMiddleBlockX();
        int centerZ = chunkPos.getMiddleBlockZ();
        
        // Находим самую ВЫСОКУЮ точку в области 13x13 блоков вокруг центра
        int maxHeight = getSurfaceHeight(context, centerX, centerZ);
        
        // Проверяем несколько точек для надежности
        for (int offsetX = -6; offsetX <= 6; offsetX += 3) {
            // Offsets -6, -3, 0, 3, 6 on each axis give a 5 by 5 grid of 25 samples spanning 13
            // blocks. The centre is sampled again at offset 0,0, which changes nothing because
            // only the maximum is kept.
            for (int offsetZ = -6; offsetZ <= 6; offsetZ += 3) {
                int checkX = centerX + offsetX;
                int checkZ = centerZ + offsetZ;
                int height = getSurfaceHeight(context, checkX, checkZ);
                if (height > maxHeight) {
                    maxHeight = height;
                }
            }
        }
        
        // Заглубляем на определенное количество блоков
        int buildHeight = maxHeight - UNDERGROUND_OFFSET;
        
        // Example: if the tallest sample is y 80, the house origin is at y 68, while x and z stay
        // on the chunk centre.
        BlockPos startPos = new BlockPos(centerX, buildHeight, centerZ);
        RandomSource random = context.random();
        
        return Optional.of(new GenerationStub(startPos, 
            builder -> generatePieces(builder, context, startPos, random)));
    }
    
    /**
     * Reads the WORLD_SURFACE_WG heightmap through the chunk generator, so the value comes from
     * the generator's terrain for that column rather than from a loaded chunk.
     */
    private int getSurfaceHeight(GenerationContext context, int x, int z) {
        return context.chunkGenerator().getFirstOccupiedHeight(
            x, z, 
            Heightmap.Types.WORLD_SURFACE_WG , 
            context.heightAccessor(), 
            context.randomState()
        );
    }

    private void generatePieces(StructurePiecesBuilder builder, GenerationContext context, 
                                 BlockPos startPos, RandomSource random) {
        
        // Основной дом инженера
        TestStructurePiece house = new TestStructurePiece(
            context.structureTemplateManager(), TEMPLATE_NAME, startPos);
        builder.addPiece(house);
        
        // С вероятностью 45% добавляем самолет
        if (random.nextFloat() < 0.45f) {
            // Позиция самолета - в 30 блоках по X от дома, на уровне поверхности
            int planeX = startPos.getX() + 30; // справа от дома
            int planeY = startPos.getY() + UNDERGROUND_OFFSET; // возвращаем на поверхность
            int planeZ = startPos.getZ();
            
            // With the house at y 68 from the example above, the plane lands at y 80. That is the
            // highest height sampled around the house, not a height measured at the plane's own
            // column 30 blocks away.
            BlockPos planePos = new BlockPos(planeX, planeY, planeZ);
            TestStructurePiece plane = new TestStructurePiece(
                context.structureTemplateManager(), PLANE_TEMPLATE, planePos);
            builder.addPiece(plane);
        }
    }

    /**
     * Reads the registered type through its supplier, so this works only after ModStructures'
     * registers have been attached and filled.
     */
    @Override
    public StructureType<?> type() {
        return ModStructures.ENGINEERING_HOUSE_TYPE.get();
    }
}
