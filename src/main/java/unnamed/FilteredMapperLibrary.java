// FilteredMapper's kinds 1 and 2, R8-merged lambdas of a library (a Payload in, the delegate wrapped out), kept for
// reference and left out of the build; kind 0 (the app's seven-character text filter) stays in FilteredMapper.java.
            case 1:
                ((Payload) obj).getClass();
                /**
                 * The Payload is only type-checked, so a null or non-Payload obj fails; this kind
                 * wraps delegate with byte 0.
                 */
                return new DelegateWrapper(delegate, (byte) 0);
            default:
                ((Payload) obj).getClass();
                /**
                 * Every other kind wraps delegate with byte 1.
                 */
                return new DelegateWrapper(delegate, (byte) 1);
