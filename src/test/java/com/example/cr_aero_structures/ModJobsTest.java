/*
 * Boots the mod once through StandInGame and checks what it registers, its login message and where
 * its structures land. load returns three registries in order: structure types, piece types, then
 * structures read from data files. Every test indexes them 0, 1 and 2. generate runs a structure
 * against a chunk generator whose height is x + z, so placed positions can be read off the piece
 * list's string form.
 */
package com.example.cr_aero_structures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.*;

class ModJobsTest {
    /**
     * Shared by all tests. Here it only checks that each named template file exists among the
     * resources, and it throws when one is missing.
     */
    static final StructureTemplateManager TEMPLATES = new StructureTemplateManager();
    static List<Map<String, Object>> registries;

    @BeforeAll
    static void load() throws Exception {
        registries = StandInGame.load();
    }

    @Test
    void registersElevenTypesWhoseCodecsBuildTheirOwnStructuresAndOnePieceType() {
        // Sizes in registry order: eleven types, one piece type, eleven structures.
        assertEquals(List.of(11, 1, 11), registries.stream().map(Map::size).toList());
        assertNotNull(registries.get(1).get("cr_aero_structures:generic_piece"));
        assertSame(registries.get(0).get("cr_aero_structures:boat"), ModStructures.BOAT.get().type());
        // Each structure must report the very type object registered under its own id, which ties
        // every data file to the codec that decoded it.
        registries.get(2).forEach((id, structure) -> assertSame(registries.get(0).get(id), ((Structure) structure).type()));
    }

    @Test
    void everyLoginSendsTheFeedbackLink() {
        var player = new PlayerEvent.Player();
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        String url = "https://channel.example/feedback";
        // Only the end of the text is checked. The link is the first sibling, and its style must
        // match exactly, including colour 0x00AAFF and underline.
        assertTrue(player.messages.get(0).getString().endsWith(" - " + url));
        assertEquals(Component.Style.EMPTY.withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, url))
            .withUnderlined(true).withColor(0x00AAFF), player.messages.get(0).siblings.get(0).style);
        // A second login on the same player adds a second message, so the message goes out on
        // every login, not just the first.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(2, player.messages.size());
    }

    /** Chunk 1, 2 where height is x + z: 64 at its middle, 76 at the highest sample near it. */
    static String generate(String id, float random) {
        // The random source returns the given float on every draw. Height at chunk (1, 2) centre
        // is 24 + 40 = 64. heightAccessor and randomState are null and are only handed on to the
        // height lambda, which ignores them.
        return ((Structure) registries.get(2).get(id)).generate(new Structure.GenerationContext(new ChunkPos(1, 2),
            () -> random, (x, z, type, heightAccessor, randomState) -> x + z, null, null, TEMPLATES)).toString();
    }

    @Test
    void engineeringHouseSinksBelowTheHighestSampleWithAPlaneUnderOdds() {
        // The house sits at the chunk centre at the centre height, 64.
        String house = "cr_aero_structures:engineering_house at BlockPos[x=24, y=64, z=40]";
        // Draw 0.44 also adds a plane at x 54, y 76, while 0.45 gives none, so the cut-off lies
        // between them.
        assertEquals("[" + house + ", cr_aero_structures:plane at BlockPos[x=54, y=76, z=40]]",
            generate("cr_aero_structures:engineering_house", 0.44f));
        assertEquals("[" + house + "]", generate("cr_aero_structures:engineering_house", 0.45f));
    }

    @Test
    void otherStructuresPlaceTheirOwnTemplateOnTheSurfaceOrFortyAbove() {
        List<String> floating = List.of("airship", "airballoon", "pillager_airballoon", "pillager_airship");
        // Every structure except the house, each generated with draw 0.
        registries.get(2).keySet().stream().filter(id -> !id.endsWith("house")).forEach(id -> {
            // substring(19) strips the 19-character "cr_aero_structures:" prefix. Floating ids
            // expect 64 + 40 = 104, and all others expect 64.
            int y = floating.contains(id.substring(19)) ? 104 : 64;
            assertEquals("[" + id + " at BlockPos[x=24, y=" + y + ", z=40]]", generate(id, 0));
        });
    }

    @Test
    void savedPieceLoadsBackThroughTheRegisteredPieceType() {
        var piece = new TestStructurePiece(TEMPLATES, "cr_aero_structures:boat", new BlockPos(1, -2, 3));
        // The piece is saved, then loaded through the registered type; the string form must match.
        // Negative y checks that the position survives unchanged.
        var loaded = ModStructures.GENERIC_PIECE_TYPE.get().load(new StructurePieceSerializationContext(TEMPLATES), piece.save());
        assertEquals(piece.toString(), loaded.toString());
    }
}
