/*
 * Draws one of two column screens, chosen by kind: kind 0 is a sign-in form built around an OTP
 * channel choice, and any other kind is the voter search screen. Each constructor fixes kind and
 * fills the same six fields, so query, formatter and uiState hold different types per kind and c()
 * casts them back. Both bodies keep their callbacks in the composer's remembered slots. A callback
 * is rebuilt only when an input it captures is reported changed or its slot is still empty.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VoterScreenLambda implements ba0
{
   /**
    * Set only by the constructors: 1 for search, 0 for sign-in. c() treats every value other than
    * 0 as search.
    */
   public final byte kind;

   /**
    * Kind 1 is voter search. query holds the search text, formatter is the NumberFormat for
    * counts, and uiState is the State of SearchState.
    */
   public VoterScreenLambda(AppViewModel viewModel, MutableState<Object> query, NumberFormat formatter, MutableState<Object> showDialog, MutableState<Object> showFilters, MutableState<Object> uiState)
   {
      this.kind = 1;
      this.viewModel = viewModel;
      this.query = query;
      this.formatter = formatter;
      this.showDialog = showDialog;
      this.showFilters = showFilters;
      this.uiState = uiState;
   }

   /**
    * Kind 0: the OTP capabilities go into formatter and the sign-in callback into uiState, while
    * query holds the selected OtpChannel.
    */
   public VoterScreenLambda(MutableState<Object> query, OtpCapabilities availability, AppViewModel viewModel, MutableState<Object> showDialog, MutableState<Object> showFilters, l90 onSignIn)
   {
      this.kind = 0;
      this.query = query;
      this.formatter = availability;
      this.viewModel = viewModel;
      this.showDialog = showDialog;
      this.showFilters = showFilters;
      this.uiState = onSignIn;
   }

   public final AppViewModel viewModel;

   public final MutableState<Object> query;

   /**
    * A NumberFormat for kind 1 and an OtpCapabilities for kind 0.
    */
   public final Object formatter;

   public final MutableState<Object> showDialog;

   public final MutableState<Object> showFilters;

   /**
    * A State of SearchState for kind 1 and an l90 sign-in callback for kind 0.
    */
   public final Object uiState;

   // Kind 0 draws the sign-in content, any other kind the voter search content.
   @Override
   public final Object c(Object receiver, Object composerArg, Object changedArg)
   {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // Sentinel that rememberedValue returns when a slot holds nothing yet; every remember block
      // below compares against it.
      Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      Object state = this.uiState;
      Object formatterValue = this.formatter;
      Modifier companion = Modifier.Companion;
      switch (kind) {
         case 0:
            OtpCapabilities otpCapabilities = (OtpCapabilities) formatterValue;
            l90 onSignIn = (l90) state;
            ColumnScope scope = (ColumnScope) receiver;
            UiComposer composer = (UiComposer) composerArg;
            int changed = ((Integer) changedArg).intValue();
            // getClass() throws NullPointerException on a null scope; this branch makes no other
            // use of the receiver.
            scope.getClass();
            // The body runs only when composer.K returns true; otherwise skipToGroupEnd keeps the
            // previous output. Example: changed 16 gives 16 & 17 = 16, so the second argument is
            // false; changed 17 gives 17, so it is true.
            if (composer.K(changed & 1, (changed & 17) != 16)) {
               MapUtils.Banner(MapUtils.translate("web_account", composer), false, composer, 0, 2);
               String loginTitle = MapUtils.translate("login_title", composer);
               String loginSubtitle = MapUtils.translate("login_sub", composer);
               MapUtils.Header(loginTitle, loginSubtitle, composer, 0, 0);
               MutableState<Object> dialogState = this.showDialog;
               AppViewModel viewModel = this.viewModel;
               MutableState<Object> filtersState = this.showFilters;
               // PasswordFieldsContent receives the same showDialog, viewModel and showFilters
               // that the send callback below captures.
               MapUtils.Panel(null, 0L, d7.J(-897897906, new PasswordFieldsContent(dialogState, viewModel, filtersState, (byte) 1), composer), composer, 384, 3);
               MutableState<Object> channelState = this.query;
               OtpChannel channel = (OtpChannel) channelState.getValue();
               boolean channelStateChanged = composer.f(channelState);
               Object onChannelChange = composer.rememberedValue();
               // The channel setter is rebuilt only when the check on channelState reports a
               // change, so the selector otherwise gets the same callback instance on each pass.
               if (channelStateChanged || onChannelChange == empty) {
                  onChannelChange = new StateSetterLambda(channelState, (byte) 27);
                  composer.updateRememberedValue(onChannelChange);
               }
               // Channel choice is locked while the view model is loading or busy.
               UiHelpers.ContactMethodContent(channel, (w90) onChannelChange, otpCapabilities, !viewModel.isLoading() && !viewModel.isBusy(), false, false, null, composer, 0, 112);
               String sendLabel = MapUtils.translate(viewModel.isLoading() ? "otp_sending" : "otp_send", composer);
               // Example: if the model is neither loading nor busy but findOption for the selected
               // channel has enabled false, the button is disabled. The label reads otp_sending
               // only while loading.
               boolean canSend = !viewModel.isLoading() && !viewModel.isBusy() && otpCapabilities.findOption((OtpChannel) channelState.getValue()).enabled;
               // The non-short-circuit | evaluates every check, so all four inputs are tested on
               // each pass even after one reports a change.
               boolean sendKeysChanged = composer.f(dialogState) | composer.changedInstance(viewModel) | composer.f(filtersState) | composer.f(channelState);
               Object onSend = composer.rememberedValue();
               if (sendKeysChanged || onSend == empty) {
                  onSend = new FormValidator(viewModel, dialogState, filtersState, channelState, (byte) 2);
                  composer.updateRememberedValue(onSend);
               }
               MapUtils.PrimaryButton(sendLabel, canSend, false, (l90) onSend, composer, 0, 4);
               UiHelpers.SocialSignInContent(onSignIn, composer, 0);
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object onTextButton = composer.rememberedValue();
               if (viewModelChanged || onTextButton == empty) {
                  onTextButton = new ScreenNavigationAction(viewModel, (byte) 22);
                  composer.updateRememberedValue(onTextButton);
               }
               // The navigation callback captures only viewModel, so it is rebuilt only when
               // changedInstance reports a different view model.
               ds1.l((l90) onTextButton, androidx.compose.foundation.layout.c.d(companion, 1.0f), false, null, null, null, JsonUtils.textButtonContent, composer, 805306416, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         default:
            Format format = (NumberFormat) formatterValue;
            State<Object> uiStateValue = (State<Object>) state;
            ColumnScope scope2 = (ColumnScope) receiver;
            UiComposer composer2 = (UiComposer) composerArg;
            int changed2 = ((Integer) changedArg).intValue();
            // Holds the top alignment; both the toggle row and the paging row use it as their
            // vertical alignment.
            Alignment.Vertical centerVertically = Alignment.Companion.getTop();
            scope2.getClass();
            // When both bits of mask 6 are clear, they are filled from the scope check: 4 if
            // composer2.f(scope2) is true, else 2. Example: changed2 0 becomes 4 or 2, and a value
            // that already carries 2 or 4 is kept.
            if ((changed2 & 6) == 0) {
               changed2 |= composer2.f(scope2) ? 4 : 2;
            }
            // Example: changed2 18 gives 18 & 19 = 18, so the second argument is false; changed2
            // 20 gives 16, so it is true.
            if (composer2.K(changed2 & 1, (changed2 & 19) != 18)) {
               AppViewModel viewModel2 = this.viewModel;
               CenterForm titleForm = viewModel2.getCenterForm();
               // Read once here and reused by the filter summary further down.
               String slipFilter = viewModel2.getSearchRoleFilter();
               String title;
               // Title order is the form's name, then its altName if the name is blank, then the
               // translated search label only when there is no form. Example: a blank name and a
               // null altName yield an empty title, not the search label.
               if (titleForm != null) {
                  title = titleForm.name;
                  if (StringsKt.isBlank(title)) {
                     CenterForm fallbackForm = viewModel2.getCenterForm();
                     if (fallbackForm != null) {
                        title = fallbackForm.altName;
                     } else {
                        title = null;
                     }
                     if (title == null) {
                        title = "";
                     }
                  }
               } else {
                  title = null;
               }
               // Each branch that emits different content opens its own replace group with a
               // distinct key and later closes it with composer2.o(false), so the runtime can tell
               // the alternatives apart across recompositions.
               if (title == null) {
                  composer2.startReplaceGroup(-2055958066);
                  title = MapUtils.translate("search", composer2);
               } else {
                  composer2.startReplaceGroup(-2055960391);
               }
               composer2.o(false);
               MapUtils.Header(title, null, composer2, 0, 2);
               MutableState<Object> queryState = this.query;
               String queryText = (String) queryState.getValue();
               boolean queryStateChanged = composer2.f(queryState);
               Object onQueryChange = composer2.rememberedValue();
               if (queryStateChanged || onQueryChange == empty) {
                  onQueryChange = new StateUpdateLambda(queryState, (byte) 13);
                  composer2.updateRememberedValue(onQueryChange);
               }
               iw0.SearchField(queryText, (w90) onQueryChange, composer2, 0);
               Modifier rowModifier = androidx.compose.foundation.layout.c.d(companion, 1.0f);
               // Inline row layout with children spaced 10 apart. The node is created or reused
               // first; then its measure policy, composition locals, key hash and modifier are
               // written in that order.
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Refs.spacedBy(10.0f), centerVertically, composer2, 6);
               int keyHash = composer2.P;
               CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
               Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
               ComposeUiNode.Companion.getClass();
               Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
               composer2.V();
               if (composer2.O) {
                  composer2.k(nodeFactory);
               } else {
                  composer2.f0();
               }
               Updater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
               Updater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (composer2.O || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                  MiscUtils.emitKeyedGroup(keyHash, composer2, keyHash, setKeyHash);
               }
               Updater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
               MutableState<Object> dialogState2 = this.showDialog;
               boolean dialogStateChanged = composer2.f(dialogState2);
               Object onDialogToggle = composer2.rememberedValue();
               if (dialogStateChanged || onDialogToggle == empty) {
                  onDialogToggle = new StateToggleLambda(dialogState2, (byte) 22);
                  composer2.updateRememberedValue(onDialogToggle);
               }
               l90 dialogToggle = (l90) onDialogToggle;
               // Both toggles get weight 1 with fill, so with a center form they split the row
               // width evenly, and without one the dialog toggle takes it alone.
               Modifier dialogButtonModifier = androidx.compose.foundation.layout.c.g(new LayoutWeightElement(1.0f, true), 48.0f, 0.0f, 2);
               StateContentLambda dialogButtonContent = new StateContentLambda(dialogState2, (byte) 2);
               Object dialogButtonLabel = d7.J(-1181635143, dialogButtonContent, composer2);
               // Also passed as the flags of the two paging buttons further down.
               int buttonFlags = 805306368;
               ds1.k(dialogToggle, dialogButtonModifier, false, null, null, null, null, dialogButtonLabel, composer2, 805306368, 508);
               CenterForm filterForm = viewModel2.getCenterForm();
               MutableState<Object> filtersState2 = this.showFilters;
               // The filters toggle appears only while the view model has a center form.
               if (filterForm == null) {
                  composer2.startReplaceGroup(1006518043);
               } else {
                  composer2.startReplaceGroup(-936978338);
                  boolean filtersStateChanged = composer2.f(filtersState2);
                  Object onFiltersToggle = composer2.rememberedValue();
                  if (filtersStateChanged || onFiltersToggle == empty) {
                     onFiltersToggle = new StateToggleLambda(filtersState2, (byte) 23);
                     composer2.updateRememberedValue(onFiltersToggle);
                  }
                  Modifier filtersButtonModifier = androidx.compose.foundation.layout.c.g(new LayoutWeightElement(1.0f, true), 48.0f, 0.0f, 2);
                  StateContentLambda filtersButtonContent = new StateContentLambda(filtersState2, (byte) 3);
                  Object filtersButtonLabel = d7.J(-1688529900, filtersButtonContent, composer2);
                  ds1.k((l90) onFiltersToggle, filtersButtonModifier, false, null, null, null, null, filtersButtonLabel, composer2, 805306368, 508);
               }
               composer2.o(false);
               composer2.o(true);
               // The filter tools show only while showFilters is true.
               if (((Boolean) filtersState2.getValue()).booleanValue()) {
                  composer2.startReplaceGroup(-2055923442);
                  // The form panel is shown only if hasAccess accepts the user's access value for
                  // this form; with no user profile, null is passed.
                  CenterForm accessibleForm = viewModel2.getCenterForm();
                  if (accessibleForm != null) {
                     UserProfile userProfile = viewModel2.getUserProfile();
                     if (!VoterSlipHelpers.hasAccess(userProfile != null ? userProfile.access : null, accessibleForm)) {
                        accessibleForm = null;
                     }
                  } else {
                     accessibleForm = null;
                  }
                  if (accessibleForm == null) {
                     composer2.startReplaceGroup(690951900);
                  } else {
                     composer2.startReplaceGroup(690951901);
                     iw0.CenterFormPanel(0, viewModel2, composer2, accessibleForm);
                  }
                  composer2.o(false);
                  UiHelpers.CompletedStepContent(viewModel2, composer2, 0);
                  CenterForm exportForm = viewModel2.getCenterForm();
                  if (exportForm == null) {
                     composer2.startReplaceGroup(691061175);
                     composer2.o(false);
                  } else {
                     composer2.startReplaceGroup(691061176);
                     // Exportable forms get an export button plus a note about the whole list;
                     // other forms get only the not-allowed message.
                     if (CoroutineRequest.canExport(exportForm)) {
                        composer2.startReplaceGroup(1716560454);
                        String exportLabel = MapUtils.translate("export_excel", composer2);
                        // true ^ isLoading() is the negation of isLoading(), so export is enabled
                        // only while not loading.
                        boolean exportEnabled = true ^ viewModel2.isLoading();
                        boolean exportKeysChanged = composer2.changedInstance(viewModel2) | composer2.f(exportForm);
                        Object onExport = composer2.rememberedValue();
                        if (exportKeysChanged || onExport == empty) {
                           onExport = new FormActionLambda(viewModel2, exportForm, (byte) 0);
                           composer2.updateRememberedValue(onExport);
                        }
                        MapUtils.PrimaryButton(exportLabel, exportEnabled, true, (l90) onExport, composer2, 384, 0);
                        Messages.MessageBox(MapUtils.translate("export_whole_list", composer2), null, null, null, null, composer2, 0, 30);
                        composer2.o(false);
                     } else {
                        composer2.startReplaceGroup(-1884283770);
                        Messages.MessageBox(MapUtils.translate("export_not_allowed", composer2), null, null, null, null, composer2, 0, 30);
                        composer2.o(false);
                     }
                     composer2.o(false);
                  }
               } else {
                  composer2.startReplaceGroup(678518111);
               }
               composer2.o(false);
               // The progress indicator appears while the search is loading; the result rows below
               // are still drawn from the same state.
               if (((SearchState) uiStateValue.getValue()).loading) {
                  composer2.startReplaceGroup(-2055907245);
                  t51.c(0.0f, 0, 6, 0L, 0L, composer2, androidx.compose.foundation.layout.c.d(companion, 1.0f));
               } else {
                  composer2.startReplaceGroup(678518111);
               }
               composer2.o(false);
               // error holds a translation key rather than display text, and its action content
               // captures viewModel and queryState.
               String errorKey = ((SearchState) uiStateValue.getValue()).error;
               if (errorKey == null) {
                  composer2.startReplaceGroup(691458688);
               } else {
                  composer2.startReplaceGroup(691458689);
                  String errorText = MapUtils.translate(errorKey, composer2);
                  Object errorAction = d7.J(-1241550868, new ErrorActionContent(viewModel2, queryState, (byte) 1), composer2);
                  Messages.MessageBox(errorText, null, MessageKind.Error, null, errorAction, composer2, 24960, 10);
               }
               composer2.o(false);
               if (((Boolean) dialogState2.getValue()).booleanValue()) {
                  composer2.startReplaceGroup(-2055898658);
                  MapUtils.Panel(null, 0L, d7.J(1032033725, new AccountScreenContent(viewModel2, queryState, (byte) 2), composer2), composer2, 384, 3);
               } else {
                  composer2.startReplaceGroup(678518111);
               }
               composer2.o(false);
               // The summary is hidden while the dialog is open, and it is shown only when a
               // non-blank category or a slip filter other than all is set. Example: a blank
               // category with slipFilter shared gives a null category label and the slip_shared
               // text.
               if (!((Boolean) dialogState2.getValue()).booleanValue() && (!StringsKt.isBlank(viewModel2.getCategoryFilter()) || !Intrinsics.areEqual(slipFilter, "all"))) {
                  composer2.startReplaceGroup(692198752);
                  String category = viewModel2.getCategoryFilter();
                  if (StringsKt.isBlank(category)) {
                     category = null;
                  }
                  String categoryLabel;
                  if (category == null) {
                     composer2.startReplaceGroup(692258984);
                     composer2.o(false);
                     categoryLabel = null;
                  } else {
                     composer2.startReplaceGroup(692258985);
                     categoryLabel = iw0.localizeCategory(category, composer2);
                     composer2.o(false);
                  }
                  String shareFilter = slipFilter;
                  if (Intrinsics.areEqual(shareFilter, "all")) {
                     shareFilter = null;
                  }
                  String shareLabel;
                  if (shareFilter == null) {
                     composer2.startReplaceGroup(692337693);
                     composer2.o(false);
                     shareLabel = null;
                  } else {
                     composer2.startReplaceGroup(692337694);
                     // Every value other than shared, unshared for example, maps to slip_unshared.
                     shareLabel = MapUtils.translate(shareFilter.equals("shared") ? "slip_shared" : "slip_unshared", composer2);
                     composer2.o(false);
                  }
                  // The labels are joined with a middle-dot separator.
                  String filterSummary = sp.i0(UiHelpers.P(new String[]{categoryLabel, shareLabel}), " · ", null, null, null, 62);
                  TextStyling summaryStyle = ((os1) composer2.j(ps1.a)).labelMedium;
                  TextComponents.text(filterSummary, null, ((cq) composer2.j(dq.a)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer2, 0, 0, 65530);
               } else {
                  composer2.startReplaceGroup(678518111);
               }
               composer2.o(false);
               // The total is formatted with the screen's NumberFormat; for example, 12345 under a
               // US-English format shows as 12,345, followed by the translated voters word.
               iw0.CountLabel(format.format(Integer.valueOf(((SearchState) uiStateValue.getValue()).result.total)) + " " + MapUtils.translate("voters", composer2), null, composer2, 0, 2);
               // The empty notice needs all three conditions: no items, not loading and no error,
               // so it never shows beside the spinner or an error box.
               if (((SearchState) uiStateValue.getValue()).result.items.isEmpty() && !((SearchState) uiStateValue.getValue()).loading && ((SearchState) uiStateValue.getValue()).error == null) {
                  composer2.startReplaceGroup(-2055864640);
                  Messages.MessageBox(MapUtils.translate("empty_search", composer2), null, null, null, null, composer2, 0, 30);
               } else {
                  composer2.startReplaceGroup(678518111);
               }
               composer2.o(false);
               // One outer group wraps the whole item loop and is closed after the last row.
               composer2.startReplaceGroup(-2055862536);
               for (SessionToken sessionToken : (List<SessionToken>) ((SearchState) uiStateValue.getValue()).result.items) {
                  String itemName = sessionToken.name;
                  String itemDetail = sessionToken.detail;
                  Number age = sessionToken.age;
                  String ageLabel;
                  if (age == null) {
                     composer2.startReplaceGroup(-529050030);
                     composer2.o(false);
                     ageLabel = null;
                  } else {
                     composer2.startReplaceGroup(-529050029);
                     // intValue truncates a fractional age, so 42.9 shows as 42.
                     ageLabel = age.intValue() + " " + MapUtils.translate("years", composer2);
                     composer2.o(false);
                  }
                  // A missing age becomes an empty string, which the blank filter below then
                  // drops.
                  if (ageLabel == null) {
                     ageLabel = "";
                  }
                  // Subtitle parts in order: detail, age label, localized category, then shared or
                  // unshared depending on whether slip is null.
                  Iterable parts = UiHelpers.O(new String[]{itemDetail, ageLabel, iw0.localizeCategory(sessionToken.category, composer2), MapUtils.translate(sessionToken.slip == null ? "slip_unshared" : "slip_shared", composer2)});
                  // Blank parts are removed so no empty segments sit between separators. Example:
                  // a detail, no age, a category and no slip give three parts joined with the
                  // middle dot.
                  ArrayList nonBlankParts = new ArrayList();
                  for (Object part : parts) {
                     if (!StringsKt.isBlank((String) part)) {
                        nonBlankParts.add(part);
                     }
                  }
                  String itemSubtitle = sp.i0(nonBlankParts, " · ", null, null, null, 62);
                  re0 itemIcon = wu0.n();
                  // Slots in this loop go by position, so the click callback is rebuilt whenever
                  // the token at a position differs from the one it captured.
                  boolean itemKeysChanged = composer2.changedInstance(viewModel2) | composer2.f(sessionToken);
                  Object onItemClick = composer2.rememberedValue();
                  if (itemKeysChanged || onItemClick == empty) {
                     onItemClick = new ItemActionLambda((byte) 1, viewModel2, sessionToken);
                     composer2.updateRememberedValue(onItemClick);
                  }
                  MapUtils.EntryRow(itemName, itemSubtitle, itemIcon, (l90) onItemClick, composer2, 0, 0);
               }
               composer2.o(false);
               // The paging controls appear only when there is more than one page.
               if (((SearchState) uiStateValue.getValue()).result.pageCount > 1) {
                  composer2.startReplaceGroup(693164867);
                  String pageLabel = MapUtils.translate("page", composer2);
                  String currentPage = format.format(Integer.valueOf(((SearchState) uiStateValue.getValue()).result.page));
                  String pageCount = format.format(Integer.valueOf(((SearchState) uiStateValue.getValue()).result.pageCount));
                  // Example: page 2 of 5 reads as the page label, then 2 / 5, with both numbers
                  // run through the NumberFormat.
                  String pageText = new StringBuilder(pageLabel).append(" ").append(currentPage).append(" / ").append(pageCount).toString();
                  TextStyling pageStyle = ((os1) composer2.j(ps1.a)).labelMedium;
                  Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                  TextComponents.text(pageText, new HorizontalAlignElement(centerHorizontally), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, pageStyle, composer2, 0, 0, 65532);
                  Modifier pagingRowModifier = androidx.compose.foundation.layout.c.d(companion, 1.0f);
                  MeasurePolicy pagingRowPolicy = RowKt.rowMeasurePolicy(Refs.spacedBy(12.0f), centerVertically, composer2, 6);
                  int pagingKeyHash = composer2.P;
                  CompositionLocalMap pagingLocals = composer2.getCurrentCompositionLocalMap();
                  Modifier pagingMaterializedModifier = ComposedModifierKt.materializeModifier(composer2, pagingRowModifier);
                  ComposeUiNode.Companion.getClass();
                  Function0<ComposeUiNode> pagingNodeFactory = ComposeUiNode.Companion.getConstructor();
                  composer2.V();
                  if (composer2.O) {
                     composer2.k(pagingNodeFactory);
                  } else {
                     composer2.f0();
                  }
                  Updater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), pagingRowPolicy);
                  Updater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), pagingLocals);
                  Function2<ComposeUiNode, Integer, Unit> pagingSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  if (composer2.O || !Intrinsics.areEqual(composer2.rememberedValue(), pagingKeyHash)) {
                     MiscUtils.emitKeyedGroup(pagingKeyHash, composer2, pagingKeyHash, pagingSetKeyHash);
                  }
                  Updater.set(composer2, ComposeUiNode.Companion.getSetModifier(), pagingMaterializedModifier);
                  // Previous is enabled from page 2 on, and next until the last page. On page 1 of
                  // 3 only next is enabled; on page 3 of 3 only previous is.
                  boolean hasPrevious = ((SearchState) uiStateValue.getValue()).result.page > 1;
                  Modifier previousModifier = androidx.compose.foundation.layout.c.g(new LayoutWeightElement(1.0f, true), 48.0f, 0.0f, 2);
                  boolean previousKeysChanged = composer2.changedInstance(viewModel2) | composer2.f(uiStateValue);
                  Object onPrevious = composer2.rememberedValue();
                  if (previousKeysChanged || onPrevious == empty) {
                     // PagingActionLambda kind 1 serves previous and kind 0 serves next; both are
                     // keyed on viewModel and uiStateValue.
                     onPrevious = new PagingActionLambda(viewModel2, uiStateValue, (byte) 1);
                     composer2.updateRememberedValue(onPrevious);
                  }
                  ds1.k((l90) onPrevious, previousModifier, hasPrevious, null, null, null, null, UiHelpers.previousPageContent, composer2, buttonFlags, 504);
                  boolean hasNext = ((SearchState) uiStateValue.getValue()).result.page < ((SearchState) uiStateValue.getValue()).result.pageCount;
                  Modifier nextModifier = androidx.compose.foundation.layout.c.g(new LayoutWeightElement(1.0f, true), 48.0f, 0.0f, 2);
                  boolean nextKeysChanged = composer2.changedInstance(viewModel2) | composer2.f(uiStateValue);
                  Object onNext = composer2.rememberedValue();
                  if (nextKeysChanged || onNext == empty) {
                     onNext = new PagingActionLambda(viewModel2, uiStateValue, (byte) 0);
                     composer2.updateRememberedValue(onNext);
                  }
                  ds1.k((l90) onNext, nextModifier, hasNext, null, null, null, null, UiHelpers.nextPageContent, composer2, buttonFlags, 504);
                  composer2.o(true);
               } else {
                  composer2.startReplaceGroup(678518111);
               }
               composer2.o(false);
            } else {
               composer2.skipToGroupEnd();
            }
            return unit;
      }
   }
}
