// Stand-in for DataFixerUpper's MapCodec: reads a structure from its settings.
package com.mojang.serialization;

import net.minecraft.world.level.levelgen.structure.*;

public interface MapCodec<A> {
    A decode(Structure.StructureSettings settings);
}
