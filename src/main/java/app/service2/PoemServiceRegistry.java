/*
 * Maps eight service names to their implementations in the inherited listeners map. The
 * constructor fills the map. notifyListeners runs the parent's notification and then removes all
 * eight names. getService refills the map when a lookup misses while the map is empty.
 */
package app.service2;

import app.activation.ActivationApiImpl;
import app.activation.FeedbackApiImpl;
import app.base.service.ServiceRegistry;
import app.login.LoginServiceImpl;
import app.poem.PoemServiceImpl;
import app.poem.PoemStyleServiceImpl;
import app.poem.online.PoemMusicApiImpl;
import app.poem.online.RotationChartApiImpl;
import app.service.api.PoemLettersApiImpl;

public class PoemServiceRegistry extends ServiceRegistry {
    public PoemServiceRegistry() {
        registerServices();
    }

    @Override
    public Object getService(String name) {
        Object service = listeners.get(name);
        // The map is refilled only when the lookup misses and the map is empty. If the map still
        // holds any entry, a missing name simply returns null.
        if (service == null && listeners.size() <= 0) {
            registerServices();
            service = listeners.get(name);
        }
        return service;
    }

    public final void registerServices() {
        // Each implementation is constructed even when its name is already present; in that case
        // the existing entry is kept and the new object is not stored.
        PoemServiceImpl poemService = new PoemServiceImpl();
        if (!listeners.containsKey("poem_service")) {
            listeners.put("poem_service", poemService);
        }

        RotationChartApiImpl rotationChartApi = new RotationChartApiImpl();
        if (!listeners.containsKey("rotation_chart_service")) {
            listeners.put("rotation_chart_service", rotationChartApi);
        }

        PoemMusicApiImpl poemMusicApi = new PoemMusicApiImpl();
        if (!listeners.containsKey("poem_music_service")) {
            listeners.put("poem_music_service", poemMusicApi);
        }

        // PoemLettersApiImpl registers itself on the EventBus as it is built.
        PoemLettersApiImpl poemLettersApi = new PoemLettersApiImpl();
        if (!listeners.containsKey("PoemLettersService")) {
            listeners.put("PoemLettersService", poemLettersApi);
        }

        LoginServiceImpl loginService = new LoginServiceImpl();
        if (!listeners.containsKey("LoginService")) {
            listeners.put("LoginService", loginService);
        }

        FeedbackApiImpl feedbackApi = new FeedbackApiImpl();
        if (!listeners.containsKey("SettingService")) {
            listeners.put("SettingService", feedbackApi);
        }

        ActivationApiImpl activationApi = new ActivationApiImpl();
        if (!listeners.containsKey("ActivationCodeService")) {
            listeners.put("ActivationCodeService", activationApi);
        }

        PoemStyleServiceImpl poemStyleService = new PoemStyleServiceImpl();
        if (!listeners.containsKey("PoemStyleService")) {
            listeners.put("PoemStyleService", poemStyleService);
        }
    }

    @Override
    public void notifyListeners() {
        // The parent's notifyListeners runs while all eight entries are still in the map, and they
        // are removed only afterwards.
        super.notifyListeners();
        listeners.remove("poem_service");
        listeners.remove("rotation_chart_service");
        listeners.remove("poem_music_service");
        listeners.remove("PoemLettersService");
        listeners.remove("LoginService");
        listeners.remove("SettingService");
        listeners.remove("ActivationCodeService");
        listeners.remove("PoemStyleService");
    }
}
