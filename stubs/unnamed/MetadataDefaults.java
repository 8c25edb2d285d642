// Stand-in for the Crashlytics report internals' default metadata, which FileReport adds to a report
// whose file is empty. The entry is this stand-in's own: it marks the report as holding no session.
package unnamed;

import java.util.Collections;
import java.util.Map;

final class MetadataDefaults {
    static final Map<String, String> entries = Collections.singletonMap("invalid_session", "1");
}
