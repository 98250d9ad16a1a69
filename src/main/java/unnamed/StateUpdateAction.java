/*
 * Applies new arguments to a SaveableHolder. It compares the saver by reference and the
 * description by value with what the holder has, then always copies owner, key and args. If the
 * holder already has a registry entry and either compared value changed, the entry is unregistered
 * and the holder registers again, so the registration picks up the new values.
 */
package unnamed;

public final class StateUpdateAction extends Base implements Function0 {
    public final SaveableHolder state;
    public final StateRegistry owner;
    public final StateSaver content;
    public final String description;
    public final Object key;
    public final Object[] args;

    public StateUpdateAction(SaveableHolder state, StateRegistry owner, StateSaver content, String str, Object obj, Object[] objArr) {
        super(0);
        this.state = state;
        this.owner = owner;
        this.content = content;
        this.description = str;
        this.key = obj;
        this.args = objArr;
    }

    @Override
    public final Object invoke() {
        boolean z;
        boolean z2;
        SaveableHolder holder = this.state;
        if (holder.content != this.content) {
            holder.content = this.content;
            z = true;
        } else {
            z = false;
        }
        if (!CoroutineUtils.areEqual(holder.description, this.description)) {
            holder.description = this.description;
            z2 = true;
        } else {
            z2 = false;
        }
        // These three are replaced unconditionally, so a later registration uses them even when no
        // re-registration happens here.
        holder.owner = this.owner;
        holder.key = this.key;
        holder.args = this.args;
        RegistryEntry entry = holder.entry;
        // re-register only when the saver or the key changed
        if (entry != null && (z || z2)) {
            entry.unregister();
            holder.entry = null;
            holder.register();
        }
        return Unit.INSTANCE;
    }
}
