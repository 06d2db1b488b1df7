// Stand-in for NeoForge's player events, with a player that keeps the messages sent to it.
package net.neoforged.neoforge.event.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.neoforged.bus.api.*;

public class PlayerEvent {
    public static class PlayerLoggedInEvent extends Event {
        private final Player player;

        public PlayerLoggedInEvent(Player player) {
            this.player = player;
        }

        public Player getEntity() {
            return player;
        }
    }

    public static class Player {
        public final List<Component> messages = new ArrayList<>();

        public void sendSystemMessage(Component message) {
            messages.add(message);
        }
    }
}
