/*
 * Defines the Compose screens the router reaches through static entry points on several holder
 * objects, most of which delegate to content classes. Each screen reads AppViewModel state during
 * composition, so a change to that state redraws it. Loads start through LaunchedEffect or
 * produceState keyed on the values whose change should reload. Inputs live in remembered
 * mutableStateOf holders typed Any?, because the content classes take them untyped, and buttons
 * run view-model calls through runBusy or runGuarded. Several holders give the same screen a
 * second name so every caller's name resolves.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import java.text.NumberFormat
import java.util.Locale

/*
 * The screens that the router (PaymentsScreenLambda kind 3) calls, in the holders it names them by, and
 * the names ComposeScreenLambda's restart lambdas give them. A screen draws its content
 * (ScreenContent's branches...); a screen opened without what it shows gives its title
 * (CommonUi.pendingScreen).
 */

@Composable
private fun t(key: String) = CommonUi.localized(key, currentComposer)

/** A decompiled content branch (ScreenContent...) drawn in a column. */
@Composable
private fun ColumnScope.show(content: ba0) {
    // The column's scope is the receiver the content runs with; changed is 0, as the caller passes
    // no flags.
    content.invoke(this, currentComposer, 0)
}

/**
 * Holds Landing, Home, Account, the profile form, Security, Payments, Support, Voters, VoterList
 * and VoterDetail, plus the row and title helpers they share.
 */
object RangeUtils {
    /** The polling-station card (ListTools.centerForm) as AnalysisLambda's default kind, its restart lambda, calls it. */
    @Composable
    @JvmStatic
    fun renderCenterForm(form: Roll, onReload: Function1<Any?, Any?>, onSaved: Function2<Any?, Any?, Any?>) =
        ListTools.centerForm(form, onReload as w90, onSaved as aa0)

    /** Whether a job is held (the polling-station panel's reload). */
    @JvmStatic
    fun isSet(state: MutableState<Any?>): Boolean = state.value != null

    /** Landing: ScreenContent's default branch (badge, title, hero, get started, the feature tiles). */
    @Composable
    @JvmStatic
    fun startScreen(vm: AppViewModel) = MapUtils.contentContainer(MapUtils.column { show(ScreenContent(vm, 10)) })

    /**
     * Home: the greeting, the overview of the user's lists (how many, their voters) and the lists, or the notice that
     * none is assigned yet (ScreenContent 9); then quick access to Voters, Services, Analytics and Support.
     */
    @Composable
    @JvmStatic
    fun overviewScreen(vm: AppViewModel) = MapUtils.contentContainer(MapUtils.column {
        // One integer formatter for the UI language formats both counts below with the locale's
        // grouping.
        val count = NumberFormat.getIntegerInstance(Locale.forLanguageTag(vm.language))
        CommonUi.header(t("greeting"), vm.session?.name)
        Text(t("home_subtitle"))
        if (vm.isCampaignUser()) {
            // ScreenContent 2 asks a campaign user to set up a profile that was never saved.
            LaunchedEffect(vm) { vm.loadCampaignProfile(false) }
            // A profile that is null, not yet loaded or missing, is not equal to 0L, so the setup
            // card shows only once a loaded profile has version 0.
            if (vm.campaign.profile?.version == 0L) MapUtils.card(content = ScreenContent(vm, 2))
        }
        // With no lists, the empty-lists content replaces both the overview card and the list
        // rows.
        if (vm.rolls.isEmpty()) {
            show(ScreenContent(vm, 9))
        } else {
            MapUtils.card(content = MapUtils.column {
                groupTitle(t("overview"))
                MapUtils.infoRow(t("my_lists"), count.format(vm.rolls.size))
                // sumOf adds voterCount across all lists as an Int. For example, lists of 1200 and
                // 950 show 2,150 in an English locale.
                MapUtils.infoRow(t("total_voters"), count.format(vm.rolls.sumOf { it.voterCount }))
            })
            groupTitle(t("recent_lists"))
            // Every assigned list gets a row here, in the order vm.rolls holds them.
            vm.rolls.forEach { listRow(vm, it) }
        }
        groupTitle(t("quick_access"))
        // Each pair is a target screen and its subtitle key, and the row's title comes from the
        // screen's own label. Support takes Alerts.headerIcon in place of its tab icon.
        listOf(ScreenMode.Voters to "lists_sub", ScreenMode.Services to "services_sub", ScreenMode.Analytics to "analysis_sub", ScreenMode.Support to "support_sub").forEach { (mode, sub) ->
            MapUtils.EntryRow(t(mode.label), t(sub), re0(if (mode == ScreenMode.Support) Alerts.headerIcon() else WidgetBridge.tabIcon(mode))) { vm.navigate(mode, false) }
        }
    })

    /** A voter list's row: it opens the list's voter search. */
    @Composable
    private fun listRow(vm: AppViewModel, roll: Roll) =
        MapUtils.EntryRow(roll.name, "${t("part")} ${roll.part} · ${NumberFormat.getIntegerInstance(Locale.forLanguageTag(vm.language)).format(roll.voterCount)} ${t("voters")}", AppBarComposables.defaultIcon()) {
            // The list is selected before navigating, so the VoterList search, keyed on
            // selectedRoll's id, starts on this list.
            vm.selectedRoll = roll
            vm.navigate(ScreenMode.VoterList, false)
        }

    /** Account: AccountScreenContent 0 (profile, settings rows, log out) and the sign-out confirmation. */
    @Composable
    @JvmStatic
    fun account(vm: AppViewModel) {
        // The flag is Any? and compared with == true, so only a stored true opens the dialog.
        val confirm = remember { mutableStateOf<Any?>(false) }
        MapUtils.contentContainer(AccountScreenContent(vm, confirm, 0))
        if (confirm.value == true) {
            // The first handler clears the flag, then runs ScreenNavigationAction kind 0. The
            // second handler only clears it.
            StatusBanner.alert(t("logout"), t("sign_out_confirm"), t("logout"), {
                confirm.value = false
                ScreenNavigationAction(vm, 0).invoke()
            }, { confirm.value = false }, t("cancel"))
        }
    }

    /**
     * Onboarding (first) or Profile: step one (ComposeScreenContent 1), the address (AddressFormContent), on
     * Onboarding the mobile's code (sent by verifyMobile, confirmed by OtpVerificationCoroutine 2), and save
     * (SubmitProfileForm).
     */
    @Composable
    @JvmStatic
    fun profileForm(vm: AppViewModel, first: Boolean) {
        // Without a session the form draws nothing.
        val user = vm.session ?: return
        val address = user.address
        // The eleven states are seeded from the session once per user id. The calls below rely on
        // their index order: 0 first name, 1 last name, 2 email, 3 mobile, and 4 to 10 the address
        // parts. A session update with the same id does not reseed them.
        val fields = remember(user.id) {
            listOf(
                user.firstName, user.lastName, user.email, user.mobile, address.state, address.district, address.taluka,
                address.cityVillage, address.pinCode, address.addressLine1, address.addressLine2,
            ).map { mutableStateOf<Any?>(it) }
        }
        val code = remember { mutableStateOf("") }
        // Read on every composition, so typing a new mobile changes the LaunchedEffect key below.
        val mobile = fields[3].value as String
        // On onboarding each change to the mobile field is pushed to updateMobile. A new key
        // cancels the run still in progress.
        if (first) LaunchedEffect(mobile) { vm.updateMobile(mobile) }
        MapUtils.contentContainer(MapUtils.column {
            CommonUi.header(t(if (first) "onboarding" else "profile"))
            // ComposeScreenContent takes first name, view model, last name, email and mobile in
            // that order; swapping arguments binds the wrong fields.
            show(ComposeScreenContent(fields[0], vm, fields[1], fields[2], fields[3], 1))
            ContentLambdas.withReceiver(AddressFormContent(fields[4], vm, fields[5], fields[6], fields[7], fields[8], fields[9], fields[10]), this, currentComposer)
            // The ready badge needs the verified channel to match the mobile as typed now. Editing
            // the number hides it and brings back the send-code path.
            if (first && vm.mobileProof.verification.matchesVerifiedChannel(mobile)) {
                CommonUi.badge(t("onboarding_mobile_ready"))
            } else if (first) {
                Text(t("onboarding_mobile_required"))
                vm.mobileVerificationError?.let { CommonUi.badge(t(it), warning = true) }
                // Send code stays disabled while a mobile verification is running.
                MapUtils.actionButton(t("send_code"), secondary = true, enabled = !vm.isMobileVerifying) { vm.verifyMobile(mobile) }
                // The code input and the verify button appear only once a code is pending.
                if (vm.mobileProof.pending != null) {
                    MapUtils.textInput(t("otp"), code.value, { code.value = it }, 3, enabled = !vm.isBusy)
                    MapUtils.actionButton(t("verify"), enabled = !vm.isBusy) {
                        vm.runGuarded { OtpVerificationCoroutine(vm, code.value, null, 2).runSuspend() }
                    }
                }
            }
            MapUtils.actionButton(t("save"), enabled = !vm.isBusy) {
                // SubmitProfileForm takes the fields in its own order: address parts 4 to 7, first
                // name, mobile, pin, last name, email, then the two address lines. The indices
                // therefore differ from the list order.
                SubmitProfileForm(vm, fields[4], fields[5], fields[6], fields[7], fields[0], fields[3], fields[8], fields[1], fields[2], fields[9], fields[10], user, first).invoke()
            }
        })
    }

    /**
     * Security: the password changed with the current one (FormValidator 0 → PasswordUpdateTask 0), and the
     * saved mobile's check by code (MobileOtpScreen over the channels loadMobileOtpChannels brings and the
     * code in accountOtp).
     */
    @Composable
    @JvmStatic
    fun security(vm: AppViewModel) {
        // Index 0 is the current password, and 1 and 2 are the new password and its confirmation.
        val fields = remember { List(3) { mutableStateOf<Any?>("") } }
        val code = remember { mutableStateOf<Any?>("") }
        // WhatsApp stays the chosen channel until the user picks another.
        val channel = remember { mutableStateOf<Any?>(OtpChannel.WhatsApp) }
        val user = vm.session ?: return
        // Channels reload whenever the signed-in user's id changes.
        LaunchedEffect(user.id) { vm.loadMobileOtpChannels() }
        val pending = vm.accountOtp
        // Ticks while the resend wait runs, so the countdown and the resend button follow.
        val now by produceState(System.currentTimeMillis(), pending) {
            // pending is a key, so a new accountOtp restarts the loop, which stops once the clock
            // reaches resendAt. For example, a resendAt 30 seconds ahead gives about 30 ticks one
            // second apart.
            while (pending != null && value < pending.resendAt) {
                delay(1000)
                value = System.currentTimeMillis()
            }
        }
        // channels stays null until the onboarding channels have loaded. Its first value says
        // whether the user has a saved mobile.
        val channels = vm.onboardingChannels?.let { OtpChannelsResult(user.mobile.isNotBlank(), user.mobile, it, vm.accountVerification) }
        MapUtils.contentContainer(MapUtils.column {
            CommonUi.header(t("security"), t("security_sub"))
            MapUtils.textInput(t("current_password"), fields[0].value as String, { fields[0].value = it }, password = true, enabled = !vm.isBusy)
            MapUtils.card(content = PasswordFieldsContent(fields[1], vm, fields[2], 0))
            MapUtils.actionButton(t("save"), enabled = !vm.isBusy) { FormValidator(vm, fields[0], fields[1], fields[2], 0).invoke() }
            // Expiry is judged only while a code is pending, using the same now the TimeSource
            // hands to the screen.
            MapUtils.card(content = MobileOtpScreen(channels, vm, pending, pending != null && pending.isExpired(now), !vm.isBusy,
                channel.value as OtpChannel, code, channel, TimeSource { now }, NumberFormat.getIntegerInstance(Locale.forLanguageTag(vm.language))))
        })
    }

    /** Payments: the account's transactions (PaymentsScreenLambda 0), loaded on entry (ModelActionContinuation 2). */
    @Composable
    @JvmStatic
    fun payments(vm: AppViewModel) {
        // The transactions load once per view model, inside runBusy, so the busy state covers it.
        LaunchedEffect(vm) { vm.runBusy { ModelActionContinuation(vm, 2).invoke() } }
        MapUtils.contentContainer(PaymentsScreenLambda(vm, java.util.Locale.forLanguageTag(vm.language), 0))
    }

    /**
     * Support: how a list is requested, the support contact from the server (PayConfig) with Call (the dialer) and
     * WhatsApp (a wa.me link), its UPI id for payment, and the request status of each assigned list (loaded on entry).
     */
    @Composable
    @JvmStatic
    fun support(vm: AppViewModel) {
        // The Context is read during composition because the click handlers below start
        // activities.
        val context = androidx.compose.ui.platform.LocalContext.current
        // null while loading; a contact that can't be loaded counts as one without a phone (support_unavailable).
        val contact = androidx.compose.runtime.produceState<PayConfig?>(null, vm) {
            value = try { vm.repository.payConfig() } catch (e: ApiException) { PayConfig("", "", "") }
        }.value
        MapUtils.contentContainer(MapUtils.column {
            CommonUi.header(t("support_title"), t("support_sub"))
            Text(t("support_blurb"))
            MapUtils.card(content = MapUtils.column {
                groupTitle(t("how_it_works"))
                (1..4).forEach { Text("$it. ${t("support_step$it")}") }
            })
            // While contact is still null neither branch runs, so nothing about the contact shows
            // during loading.
            if (contact != null && contact.contactPhone.isBlank()) {
                Alerts.notice(t("support_unavailable"), level = AlertLevel.Warning)
            } else if (contact != null) {
                MapUtils.card(content = MapUtils.column {
                    groupTitle(contact.contactName)
                    Text(contact.contactPhone)
                    MapUtils.actionButton(t("call")) {
                        // ACTION_DIAL only opens the dialer with the number filled in; it places
                        // no call.
                        context.startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + contact.contactPhone)))
                    }
                    MapUtils.actionButton(t("whatsapp"), secondary = true) {
                        // wa.me takes digits only, so "+12 345-678" becomes "12345678".
                        context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://wa.me/" + contact.contactPhone.filter(Char::isDigit))))
                    }
                    Text(t("support_hours"), style = MaterialTheme.typography.bodySmall)
                })
                MapUtils.card(content = MapUtils.column {
                    groupTitle(t("payment"))
                    MapUtils.infoRow(t("payment_method"), contact.contactUpi)
                })
            }
            MapUtils.card(content = MapUtils.column {
                groupTitle(t("request_status"))
                // Each status is the localized text of the key the server sent for that list.
                vm.rolls.forEach { MapUtils.infoRow(it.name, t(it.status)) }
            })
            Text(t("support_footer"), style = MaterialTheme.typography.bodySmall)
        })
    }

    /** Voters: the user's lists; one opens its voter search. */
    @Composable
    @JvmStatic
    fun detailScreen(vm: AppViewModel) = MapUtils.contentContainer(MapUtils.column {
        CommonUi.header(t("voters"))
        // Each list gets a row below; with no lists the forEach draws nothing, so only the empty
        // notice shows.
        if (vm.rolls.isEmpty()) {
            show(ScreenContent(vm, 9))
        }
        vm.rolls.forEach { listRow(vm, it) }
    })

    /** VoterList: VoterScreenLambda 1 over the list's voter search, which runs again as the text changes. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun requestScreen(vm: AppViewModel) {
        // The field starts from the last search text the view model holds.
        val query = remember { mutableStateOf<Any?>(vm.searchQuery) }
        val showDialog = remember { mutableStateOf<Any?>(false) }
        val showFilters = remember { mutableStateOf<Any?>(false) }
        // The loader's state is cast once per view model, and the content reads the results
        // through it.
        val search = remember(vm) { vm.voterLoader.mutableState as androidx.compose.runtime.MutableState<Any?> }
        // The formatter is rebuilt only when the language changes.
        val format = remember(vm.language) { java.text.NumberFormat.getIntegerInstance(java.util.Locale.forLanguageTag(vm.language)) }
        val text = query.value as String
        // Each keystroke changes the key and cancels the waiting run, so the search fires 300 ms
        // after the last keystroke. On entry, the text equals searchQuery and the search starts at
        // once.
        LaunchedEffect(vm.selectedRoll?.id, text) {
            if (text != vm.searchQuery) kotlinx.coroutines.delay(300)
            // Always asks for page 1 with trimmed text: "  ram " searches for "ram". The untrimmed
            // text is what the delay check compares.
            vm.searchVoters(1, text.trim(), vm.searchArea)
        }
        MapUtils.contentContainer(VoterScreenLambda(vm, query, format, showDialog, showFilters, search))
    }

    /** VoterDetail: VoterCardContent (details and contact cards, the slip button, the slip's share state). */
    @Composable
    @JvmStatic
    fun progressScreen(vm: AppViewModel) {
        // Without a selected voter, the pending screen is drawn in place of the card.
        val voter = vm.selectedVoter ?: return CommonUi.pendingScreen(vm)
        MapUtils.contentContainer(VoterCardContent(2, vm, voter))
    }

    /** Contact: the voter's mobile and email with the same visit's anonymous survey score (ContactViews.screen). */
    @Composable @JvmStatic fun summaryScreen(vm: AppViewModel) = ContactViews.screen(vm)

    /** A section's title with its icon. */
    @Composable
    @JvmStatic
    fun sectionHeader(title: String, icon: re0? = null) = groupTitle(title, icon?.vector)

    /** The text of a voter's gender as the server sends it. */
    @JvmStatic
    fun genderLabel(gender: String?, composer: Composer) = CommonUi.localized(ListTools.genderKey(gender), composer)

    /** A group's title with its icon. */
    @Composable
    @JvmStatic
    fun groupTitle(title: String, icon: androidx.compose.ui.graphics.vector.ImageVector? = null) {
        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description, so the title alone labels the row for
            // accessibility.
            if (icon != null) androidx.compose.material3.Icon(icon, null, Modifier.padding(end = 8.dp))
            Text(title, style = MaterialTheme.typography.titleMedium)
        }
    }

    /**
     * contentPane, contentPanel and contentSection are second names for Landing, Home and Voters.
     */
    @Composable @JvmStatic fun contentPane(vm: AppViewModel) = startScreen(vm)

    @Composable @JvmStatic fun contentPanel(vm: AppViewModel) = overviewScreen(vm)

    @Composable @JvmStatic fun contentSection(vm: AppViewModel) = detailScreen(vm)
}

/** The Services screens. */
object ScreenLayouts {
    /** The service whose notice page (ScreenMode.ServiceNotice) was opened last. */
    private val notice = mutableStateOf(ServiceNotice("whatsapp_campaign", "wa_sub"))

    /** Services: EVM practice opens Practice; the services not offered yet open their notice page. */
    @Composable
    @JvmStatic
    fun listScreen(vm: AppViewModel) = MapUtils.contentContainer(MapUtils.column {
        CommonUi.header(t("services"), t("services_sub"))
        MapUtils.EntryRow(t("practice"), "${t("practice_sub")} · ${t("service_available")}", re0(WidgetBridge.tabIcon(ScreenMode.Services))) {
            vm.navigate(ScreenMode.Practice, false)
        }
        listOf(ServiceNotice("whatsapp_campaign", "wa_sub"), ServiceNotice("ai_call", "ai_sub")).forEach { service ->
            MapUtils.EntryRow(t(service.titleKey), "${t(service.subtitleKey)} · ${t("service_pending")}", re0(WidgetBridge.tabIcon(ScreenMode.Services))) {
                // notice lives on the object, not in composition, so it outlasts leaving the
                // screen and is what editScreen shows next.
                notice.value = service
                vm.navigate(ScreenMode.ServiceNotice, false)
            }
        }
    })

    /** A service's notice page: PaymentsScreenLambda 4 (not available yet, contact support). */
    @Composable
    @JvmStatic
    fun editScreen(vm: AppViewModel) = MapUtils.contentContainer(PaymentsScreenLambda(notice.value, vm))
}

/**
 * Holds the busy layer's content and the Practice screen.
 */
object ScreenFactories {
    /** The busy layer's content: a spinner, "working" and its hint. */
    @JvmField val busyIndicatorContent = IconRenderer(4)

    /** Practice: the user's EVM practice links (EvmViews). */
    @Composable @JvmStatic fun settingsScreen(vm: AppViewModel) = EvmViews.practice(vm)
}

object ComposeLambdas {
    /**
     * J forwards its three arguments unchanged to d7.J.
     */
    @JvmStatic fun J(key: Int, block: Any, composer: Composer) = d7.J(key, block, composer)

    /**
     * Analytics: EvmSectionContent 0 over the analytics loader's state. The chosen lists' figures load through
     * RollSelection; retry reloads them, the survey row opens Survey and the empty state Support
     * (ScreenNavigationAction 7, 9 and 8).
     */
    @Composable
    @JvmStatic
    fun historyScreen(vm: AppViewModel) {
        // Both formatters are rebuilt only when the locale changes. The percent formatter keeps at
        // most one decimal, so 0.4567 reads 45.7% in English.
        val locale = Locale.forLanguageTag(vm.language)
        val format = remember(locale) { NumberFormat.getIntegerInstance(locale) }
        val percent = remember(locale) { NumberFormat.getPercentInstance(locale).apply { maximumFractionDigits = 1 } }
        // Created once per view model, so the content gets a stable selection callback.
        val onSelect = remember(vm) { RollSelection(vm) }
        // Built in the order 9, 7, 8 so nav[0], nav[1] and nav[2] fill the content's three action
        // slots. Reordering this list swaps which action each slot runs.
        val nav = remember(vm) { listOf(9, 7, 8).map { ScreenNavigationAction(vm, it.toByte()) } }
        // rollStats is read as State during composition, so new analytics from the loader redraw
        // the screen.
        @Suppress("UNCHECKED_CAST")
        val state = (vm.rollStats as State<AnalyticsState>).value
        MapUtils.contentContainer(EvmSectionContent(AnalysisState(state), format, onSelect, percent, nav[0], nav[1], nav[2]))
    }
}

/** Analytics' choice of lists, which SettingsActionLambda 0 hands on: the chosen lists' figures are loaded. */
class RollSelection(private val vm: AppViewModel) : SuspendFunction1, w90 {
    /**
     * h casts the chosen ids to List<String> and returns what loadRolls returns. invoke goes
     * through h, so both entry points act alike.
     */
    @Suppress("UNCHECKED_CAST")
    override fun h(value: Any?): Any? = vm.loadRolls(value as List<String>)

    override fun invoke(value: Any?): Any? = h(value)
}

object ScreenRouter {
    /** Survey: SurveyContent over the survey state that navigate and refresh load (SurveyViews.screen). */
    @Composable @JvmStatic fun statusScreen(vm: AppViewModel) = SurveyViews.screen(vm)
}

object ComposeKit {
    /**
     * rememberLambda forwards to d7.J exactly as ComposeLambdas.J does.
     */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer) = d7.J(key, block, composer)

    /**
     * contentPane and contentPanel are second names for Services and a service's notice page.
     */
    @Composable @JvmStatic fun contentPane(vm: AppViewModel) = ScreenLayouts.listScreen(vm)

    @Composable @JvmStatic fun contentPanel(vm: AppViewModel) = ScreenLayouts.editScreen(vm)
}

object NavContent {
    /** The top bar's back arrow. */
    @JvmField val backIcon = IconRenderer(3)

    /**
     * contentPane is a second name for Practice.
     */
    @Composable @JvmStatic fun contentPane(vm: AppViewModel) = ScreenFactories.settingsScreen(vm)
}

/** Two restart targets, as a readable file names them. */
object NodeOps {
    /**
     * contentPane and contentPanel are second names for Analytics and Survey.
     */
    @Composable @JvmStatic fun contentPane(vm: AppViewModel) = ComposeLambdas.historyScreen(vm)

    @Composable @JvmStatic fun contentPanel(vm: AppViewModel) = ScreenRouter.statusScreen(vm)
}
