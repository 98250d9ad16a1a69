// The cases of ClearCacheAction's R8-merged switch that are not the app's: the viewModels() factory of
// ComponentActivity (case 2), an ActivityResultRegistry callback (3) and a ViewParent getter (4), kept for
// reference and left out of the build.
         case 2:
            /**
             * Case 2 needs target to be a MainActivity. Any other type fails with a
             * ClassCastException.
             */
            result = CoroutineUtils.fromActivity((MainActivity)target);
            return result;
         case 3:
            Host host = (HostImpl)target;
            /**
             * Registers a HostCallback built from the same host. The case then returns the shared
             * unit instead of a value.
             */
            host.registry().register(new HostCallback(host, (byte)0));
            result = unit;
            return result;
         case 4:
            /**
             * Case 4 returns the target itself, cast to ViewParent.
             */
            result = (ViewParent)target;
            return result;
