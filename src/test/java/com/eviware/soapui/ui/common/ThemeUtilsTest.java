package com.eviware.soapui.ui.common;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.settings.UISettings;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.ui.style.GlobalColors;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class ThemeUtilsTest {

    @TempDir
    Path dir;

    @Test
    public void choosingAThemeInTheSettingsRecoloursStylesAndTellsSubscribers() {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        List<String> notified = new ArrayList<>();
        ThemeUtils.updatePrefs(true);
        ThemeUtils.registerThemeChangeNotifier(() -> notified.add(ThemeUtils.isLightTheme() ? "light" : "dark"));

        ApplicationEnvironment.getSettings().setString(UISettings.THEME, ThemeUtils.ThemeType.THEME_DARK.toString());
        Color darkBackground = GlobalStyles.Common.BACKGROUND_COLOR;
        ApplicationEnvironment.getSettings().setString(UISettings.THEME, ThemeUtils.ThemeType.THEME_LIGHT.toString());
        // the same theme again changes nothing
        ThemeUtils.updatePrefs();

        assertEquals(GlobalColors.BLACK_EARTH, darkBackground);
        assertEquals(Color.WHITE, GlobalStyles.Common.BACKGROUND_COLOR);
        assertEquals(List.of("dark", "light"), notified);
    }
}
