/*
 * Runs a WaitStateCollector for this layer through ScopeRunner.
 */
package unnamed

private suspend fun SettingsLayer.collectFlow(flow: WaitState, valueType: Byte) {
    ScopeRunner.runScoped(WaitStateCollector(this, flow, null, valueType))
}
