// Stand-in for the game's StructureTemplateManager: finds templates among the resources.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.net.*;
import java.util.*;

public class StructureTemplateManager {
    public URL getOrCreate(String name) {
        return Objects.requireNonNull(getClass().getResource("/data/" + name.replace(":", "/structure/") + ".nbt"),
            () -> "No structure template " + name);
    }
}
