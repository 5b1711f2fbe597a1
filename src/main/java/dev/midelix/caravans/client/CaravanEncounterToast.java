/*
 * A five-second toast that names the caravan a player has met. It draws one of two stacked
 * backgrounds and picks its text colours by the light-mode config entry, which is read on every
 * render. The text comes from translation keys, so the caravan's name follows its type id.
 */
package dev.midelix.caravans.client;

import dev.midelix.caravans.*;
import dev.midelix.caravans.config.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.toasts.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class CaravanEncounterToast implements Toast {

    // The light background sits above the dark one, each as large as the toast.
    private static final ResourceLocation TEXTURE = PillagerCaravans.id("textures/gui/toast/encounter.png");
    private static final Component TITLE = Component.m_237115_("toast.caravans.encounter");
    private static final long DISPLAY_TIME = 5000L;

    private final Component name;

    public CaravanEncounterToast(ResourceLocation caravanType) {
        // A caravan type such as caravans:small is named by caravan.caravans.small.
        this.name = Component.m_237115_("caravan.%s.%s".formatted(caravanType.m_135827_(), caravanType.m_135815_()));
    }

    @Override
    public Visibility m_7172_(GuiGraphics graphics, ToastComponent toasts, long timeSinceLastVisible) {
        final var light = CommonConfig.TOAST_LIGHT_MODE.get();
        // Light mode reads the texture from v 0 and dark mode from one toast height down. The
        // test's light render draws 160x32 from (0, 0).
        graphics.m_280218_(TEXTURE, 0, 0, 0, light ? 0 : m_94899_(), m_7828_(), m_94899_());
        final var font = toasts.m_94929_().f_91062_;
        // In light mode the title is purple and the name black. In dark mode they are yellow and
        // white.
        graphics.m_280614_(font, TITLE, 30, 7, light ? 0xFF500050 : 0xFFFFFF00, false);
        graphics.m_280614_(font, name, 30, 18, light ? 0xFF000000 : 0xFFFFFFFF, false);
        // After 5000 ms the toast hides; the test sees it gone at 5000.
        return timeSinceLastVisible >= DISPLAY_TIME ? Visibility.HIDE : Visibility.SHOW;
    }
}
