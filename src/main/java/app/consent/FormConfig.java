/*
 * Mutable holder of form settings; every field starts null except extras and actionItems, which
 * start as empty immutable collections, so assign new ones rather than adding entries.
 */
package app.consent;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import async.Loader;
import shared.ConsentInfo;
import shared.FormSettings;

public final class FormConfig {
    public String appId;
    public String sessionId;
    public String formUrl;
    public Map<String, String> extras = Collections.emptyMap();
    public ConsentInfo consentInfo;
    public Loader loader;
    public Boolean canRequestAds;
    public Boolean consentRequired;
    public FormState formState;
    public List<ActionItem> actionItems = Collections.emptyList();
    public FormSettings settings;
}
