// Library copy (a pointer-input block, label 1 of CardRenderContinuation), moved out of the app's file; not built.

// constructor
    /**
     * Leaves owner unset; create() fills it with the scope argument, which label 1 reads as its
     * ScopeHolder.
     */
    public CardRenderContinuation(SettingsLayer settingsLayer, SlipData slipData, ContinuationCallback continuationCallback) {
        // Arity 2 means the block takes a scope and a continuation; the callback is handed to the
        // base class.
        super(2, continuationCallback);
        this.label = 1;
        // Settings and slip data are stored as untyped fields and cast back wherever they are
        // read.
        this.primary = settingsLayer;
        this.secondary = slipData;
    }


// invoke
            case 1:
                Unit unit = Unit.INSTANCE;
                /**
                 * Each invoke makes a fresh instance through create, with the scope as its owner,
                 * and runs it with Unit as the resume value.
                 */
                return ((CardRenderContinuation) create((ContinuationCallback) obj2, (ScopeHolder) obj)).invokeSuspend(unit);

// create
            case 1:
                /**
                 * Copies the settings and data into a new instance, so each run keeps its own
                 * owner and progress.
                 */
                CardRenderContinuation cardRenderContinuation = new CardRenderContinuation((SettingsLayer) this.primary, (SlipData) this.secondary, continuationCallback);
                // Only label 1 keeps the create() argument; every other label ignores it.
                cardRenderContinuation.owner = obj;
                return cardRenderContinuation;

// invokeSuspend
            case 1:
                ComposeHelpersKt.unwrapAndThrow(obj);
                /**
                 * An owner that isn't a ScopeHolder makes this cast throw.
                 */
                ScopeHolder scopeHolder = (ScopeHolder) this.owner;
                Object obj4 = this.primary;
                Object obj5 = this.secondary;
                // Two blocks with the same settings and data but variants 1 and 2 are launched on
                // one scope. Only the second launch's result is returned.
                JsonUtils.launch(scopeHolder, null, new SlipBlock((SettingsLayer) obj4, (SlipData) obj5, null, (byte) 1), 1);
                return JsonUtils.launch(scopeHolder, null, new SlipBlock((SettingsLayer) obj4, (SlipData) obj5, null, (byte) 2), 1);
