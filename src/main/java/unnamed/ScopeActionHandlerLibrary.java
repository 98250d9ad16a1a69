// Library copy (semantics, dispatcher-key, identity, request-code lambdas): ScopeActionHandler's kinds but 5-8; not built.
         case 0:
            ((String)input).getClass();
            /**
             * In the cast-only cases, getClass() serves as a null check: a null input throws
             * NullPointerException, and a wrong type throws ClassCastException. Otherwise Unit is
             * returned with no other effect.
             */
            unit = Unit.INSTANCE;
            return unit;
         case 1:
            ((SemanticsReceiver)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
         case 2:
            ((SemanticsReceiver)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
         case 3:
            ((SemanticsReceiver)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
         case 4:
            ((SemanticsReceiver)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
         /**
          * Cases 9 and 11 behave identically: the receiver gets flagKey set with Unit as its
          * value.
          */
         case 9:
            SemanticsReceiver flagReceiver = (SemanticsReceiver)input;
            flagReceiver.getClass();
            PropertyRef[] flagProperties = SemanticsKeys.properties;
            flagReceiver.set(SemanticsKeyTable.flagKey, Unit.INSTANCE);
            unit = Unit.INSTANCE;
            return unit;
         case 10:
            ContextEntry entry = (ContextEntry)input;
            KeyedEntry keyed;
            // Entries that are not KeyedEntry produce null.
            if(entry instanceof KeyedEntry) {
               keyed = (KeyedEntry)entry;
            } else {
               keyed = null;
            }

            /**
             * A null input also ends up here as null, because instanceof is false for null.
             */
            result = keyed;
            return result;
         case 11:
            SemanticsReceiver otherFlagReceiver = (SemanticsReceiver)input;
            otherFlagReceiver.getClass();
            PropertyRef[] otherFlagProperties = SemanticsKeys.properties;
            otherFlagReceiver.set(SemanticsKeyTable.flagKey, Unit.INSTANCE);
            unit = Unit.INSTANCE;
            return unit;
         case 12:
            SemanticsReceiver indexReceiver = (SemanticsReceiver)input;
            indexReceiver.getClass();
            /**
             * Case 12 sets the receiver's index to 0 through SemanticsKeys.applyIndex and returns
             * Unit.
             */
            SemanticsKeys.applyIndex(indexReceiver, 0);
            unit = Unit.INSTANCE;
            return unit;
         case 13:
            // Returns the input unchanged.
            result = input;
            return result;
         case 14:
            /**
             * The input is only null-checked; the returned number comes entirely from the random
             * source.
             */
            input.getClass();
            RandomCompanion companion = RandomSource.companion;
            // nextInt gives 0 to 2147418111, so adding 65536 yields 65536 to 2147483647. The
            // result is never below 65536 and never overflows.
            return RandomSource.instance.provide().nextInt(2147418112) + 65536;
         case 15:
            ((SemanticsReceiver)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
         /**
          * Case 16 and every kind not listed, 5 to 8 included, take this cast-and-return path.
          */
         case 16:
         default:
            ((SemanticsReceiver)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
