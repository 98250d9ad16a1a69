/*
 * Pairs an animation key with its transition content. Two items are equal only with equal keys and
 * the very same transition instance.
 */
package unnamed;

public final class FadeAnimationItem
{
    public final Object key;
    public final ContentLambda transition;
    
    public FadeAnimationItem(final AnimationKey animationKey, final ContentLambda transition) {
        this.key = animationKey;
        this.transition = transition;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof FadeAnimationItem && CoroutineUtils.areEqual(this.key, ((FadeAnimationItem)o).key) && this.transition == ((FadeAnimationItem)o).transition);
    }
    
    @Override
    public final int hashCode() {
        final Object key = this.key;
        int hashCode;
        // A null key contributes 0, so the hash is then just the transition's hash; otherwise the
        // key's hash times 31 is added to it.
        if (key == null) {
            hashCode = 0;
        }
        else {
            hashCode = key.hashCode();
        }
        return this.transition.hashCode() + hashCode * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FadeInFadeOutAnimationItem(key=");
        sb.append(this.key);
        sb.append(", transition=");
        sb.append(this.transition);
        sb.append(")");
        return sb.toString();
    }
}
