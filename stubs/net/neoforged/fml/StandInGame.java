// Stand-in start for the game and its loader: registration, world generation and a login.
package net.neoforged.fml;

import com.example.cr_aero_structures.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.registries.DeferredRegister.RegisterEvent;

public class StandInGame {
    /** Loads the mod; its structures, which no registry event covers, come from its data files. */
    public static List<Map<String, Object>> load() throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        System.out.println("Loading " + cr_aero_structures.class.getAnnotation(Mod.class).value());
        new cr_aero_structures(modBus);
        var types = modBus.post(new RegisterEvent(Registries.STRUCTURE_TYPE)).registered;
        var structures = new TreeMap<String, Object>();
        for (Path file : Files.list(Path.of(
                StandInGame.class.getResource("/data/cr_aero_structures/" + Registries.STRUCTURE).toURI())).toList()) {
            // Pulls the type id out with a regex and ignores every other field, unlike the game,
            // which decodes each structure file with its codec.
            var type = (StructureType<?>) types.get(Files.readString(file).replaceAll("(?s).*\"type\":\"(.*?)\".*", "$1"));
            // Decodes from null settings, where the game passes real biome and placement settings.
            structures.put("cr_aero_structures:" + file.toFile().getName().replace(".json", ""), type.codec().decode(null));
        }
        return List.of(types, modBus.post(new RegisterEvent(Registries.STRUCTURE_PIECE)).registered, structures);
    }

    public static void main(String[] args) throws Exception {
        var registries = load();
        registries.forEach(registry -> System.out.println(registry.keySet()));
        var templates = new StructureTemplateManager();
        StructurePiecesBuilder pieces = null;
        for (var structure : registries.get(2).entrySet()) {
            for (int chunk = 0; chunk < 4; chunk++) {
                ChunkPos pos = new ChunkPos(chunk * 7 - 9, chunk * 5 - 4);
                pieces = ((Structure) structure.getValue()).generate(new Structure.GenerationContext(pos,
                    new Random(chunk * 0x9E3779B97F4A7C15L)::nextFloat, (x, z, type, heightAccessor, randomState) ->
                    64 + (x - 2 * z) / 30, null, null, templates));
                System.out.println(structure.getKey() + " in " + pos + ": " + pieces);
            }
        }
        var type = (StructurePieceType) registries.get(1).get("cr_aero_structures:generic_piece");
        System.out.println("Loaded back: " + type.load(new StructurePieceSerializationContext(templates), pieces.get(0).save()));

        var player = new PlayerEvent.Player();
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        var link = player.messages.get(0).siblings.get(0).style;
        System.out.printf("Message: %s%nLink: %s, underlined %s, colour 0x%06X%n",
            player.messages.get(0).getString(), link.clickEvent(), link.underlined(), link.color());
    }
}
