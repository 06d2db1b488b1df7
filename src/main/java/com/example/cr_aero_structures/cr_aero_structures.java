/*
 * Mod entry point. On construction it logs a load message, attaches the structure registries to
 * the mod event bus and subscribes a login handler on the game event bus. That handler sends each
 * joining player a feedback message with a clickable link.
 */
package com.example.cr_aero_structures;

import com.mojang.logging.LogUtils;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.slf4j.Logger;

@Mod(cr_aero_structures.MODID)
public class cr_aero_structures {
    public static final String MODID = "cr_aero_structures";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * NeoForge passes the mod event bus into this constructor. ModStructures.register must run
     * here so the deferred registers are attached before the registry events fire.
     */
    public cr_aero_structures(IEventBus modEventBus) {
        LOGGER.info("Мод Create Aeronautics Structures загружается!");
        
        // Регистрируем структуры
        ModStructures.register(modEventBus);

        NeoForge.EVENT_BUS.addListener(this::onPlayerLogin);
    }

    /**
     * Runs for every player login on the game bus. The link is appended to the plain text as a
     * separate styled component, so only that part is underlined, coloured and clickable. Its
     * displayed text and its OPEN_URL target are the same string.
     */
    private void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Создаем интерактивное сообщение с ссылкой
        Component message = Component.literal("Если обнаружите баги или захотите предложить свою идею для create aeronautics structures, то обращайтесь в тгк - ")
                .append(Component.literal("https://channel.example/feedback")
                        .withStyle(style -> style
                                .withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://channel.example/feedback"))
                                .withUnderlined(true)
                                .withColor(0x00AAFF) // Голубой цвет для ссылки
                        ));
        
        // Отправляем сообщение игроку
        event.getEntity().sendSystemMessage(message);
    }
}
