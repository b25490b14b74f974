// Stands in for androidx.work.impl.StartStopTokens under its shrunk names (take = remove, obtain = tokenFor, takeAll = remove by spec id).
package workstate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.WorkId;
import tokens.WorkToken;

public class TokenStore {

    /**
     * There is no lock here, while StartStopTokens synchronizes each of these calls.
     */
    public final Map<WorkId, WorkToken> tokens = new LinkedHashMap<>();

    public WorkToken take(WorkId id) {
        return tokens.remove(id);
    }

    public WorkToken obtain(WorkId id) {
        WorkToken token = tokens.get(id);
        if (token == null) {
            token = new WorkToken(id);
            tokens.put(id, token);
        }
        return token;
    }

    public List<WorkToken> takeAll(String workSpecId) {
        List<WorkToken> removed = new ArrayList<>();
        for (Iterator<Map.Entry<WorkId, WorkToken>> it = tokens.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<WorkId, WorkToken> entry = it.next();
            if (entry.getKey().workSpecId.equals(workSpecId)) {
                removed.add(entry.getValue());
                it.remove();
            }
        }
        return removed;
    }
}
