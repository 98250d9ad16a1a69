// UriResultHandler's case 1, an R8-merged library lambda (a Play Integrity-style attestation callback that returns a
// DeferredTask), kept for reference and left out of the build.
            case 1: {
                Payload attestation = (Payload) arg0;
                attestation.getClass();
                // Returns a task without running it; the caller decides when.
                return new DeferredTask(presenter, state, (byte) 8);
            }
