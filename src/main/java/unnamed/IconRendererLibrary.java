// Library copy (CombinedContext and ThreadContext folds): IconRenderer's cases 0, 16-23; not built.
            case 0: {
                // In this case profile carries the text and argument carries the colour, whatever
                // the other cases use them for.
                final String parchiText = (String) profile;
                iw parchiColor = (iw) argument;
                String color;
                // Empty text yields only the colour's string. Otherwise the result is text, a
                // comma and the colour: "Note" gives "Note, " followed by the colour.
                if (parchiText.length() == 0) {
                    color = parchiColor.toString();
                } else {
                    StringBuilder sb = new StringBuilder(parchiText);
                    sb.append(", ");
                    sb.append(parchiColor);
                    color = sb.toString();
                }
                return color;
            }
            /**
             * Case 16 adds argument to the combination held in profile and returns the new
             * combination.
             */
            case 16: {
                kw towards = (kw) profile;
                iw newElement = (iw) argument;

                // Any element already under newElement's key is removed first, so a duplicate key
                // is replaced rather than kept twice.
                kw remaining = towards.u(newElement.getKey());
                // When nothing else is left, newElement is returned alone without wrapping it in a
                // pq.
                if(remaining == e40.d) return newElement;

                // The lookup under t3.w is cast to mw, so whatever is stored under that key must
                // be an mw.
                mw keyedElement = (mw) remaining.o(t3.w);

                // With no element under t3.w, the result is newElement paired with what remains.
                if(keyedElement == null) {
                    return new pq(newElement, remaining);
                } else {
                    // The element under t3.w is pulled out and placed first, ahead of newElement
                    // and the rest.
                    kw rest = remaining.u(t3.w);
                    // If only that element is left besides newElement, the pair has no third part.
                    if(rest == e40.d) {
                        return  new pq(keyedElement, newElement);
                    } else {
                        // The element under t3.w always ends up outermost: with rest R, the result
                        // is pq(keyedElement, pq(newElement, R)).
                        return new pq(keyedElement, new pq(newElement, rest));
                    }
                }
            }
            /**
             * Cases 17 and 18 share one step: profile's l called with the element.
             */
            case 17, 18: return ((kw) profile).l((iw) argument);
            case 19: {
                // Unboxing a null profile here throws NullPointerException, as it does in case 21.
                boolean acc = (boolean)profile;
                iw element = (iw) argument;
                // Returns the accumulator unchanged, whatever the element is.
                return acc;
            }
            /**
             * Case 20 compares profile and argument with null-safe equality and returns a boxed
             * Boolean.
             */
            case 20: return kotlin.jvm.internal.Intrinsics.areEqual(profile, argument);
            case 21: {
                int acc = (int) profile;
                iw element = (iw) argument;
                // Counts elements: each call adds one to the running total.
                return acc + 1;
            }
            case 22: {
                iw element = (iw) argument;
                // Passes profile through unchanged.
                return profile;
            }
            case 23: {
                // The result is always null; id1.b() is called only when profile is non-null.
                if(profile == null) {
                    iw element = (iw) argument;
                } else {
                    id1.b();
                }
                return null;
            }
            default: {
                // Every remaining case returns profile cast to dq1, so a profile of another type
                // fails with ClassCastException.
                dq1 acc = (dq1) profile;
                iw element = (iw) argument;
                return acc;
            }
