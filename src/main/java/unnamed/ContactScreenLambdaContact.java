// ContactScreenLambda's branch 1, the contact form (its constructor and the default branch of invoke), moved here
// unchanged until the contact job's issue brings it back into ContactScreenLambda; left out of the build.
    /**
     * Builds branch 1, the contact form. The parameter names do not match what branch 1 reads from
     * each field; the casts in the default branch of invoke decide the types.
     */
    public ContactScreenLambda(SessionToken audioFormat, AppViewModel appViewModel, Integer initialAmountRupees, MutableState currentPaymentMethod, MutableState onBack, MutableState paymentUri, boolean stablePaymentUri, MutableState isUpdating, MutableState selectedTab, MutableState rerouteReason, Counter isLoading, MutableState markReroutedLocally) {
        this.branch = 1;
        this.model = audioFormat;
        this.viewModel = appViewModel;
        this.phone = initialAmountRupees;
        this.checkingRecipient = currentPaymentMethod;
        this.alreadyShared = onBack;
        this.errorState = paymentUri;
        this.enabled = stablePaymentUri;
        this.onSave = isUpdating;
        this.shareTarget = selectedTab;
        this.context = rerouteReason;
        this.file = isLoading;
        this.onReload = markReroutedLocally;
    }

            default:
                SessionToken sessionToken = (SessionToken) rawModel;
                Integer existingId = (Integer) rawPhone;
                MutableState withSurvey = (MutableState) rawOnSave;
                MutableState surveyAnswers = (MutableState) rawShareTarget;
                MutableState surveyComplete = (MutableState) rawContext;
                Counter counter = (Counter) rawFile;
                MutableState expanded = (MutableState) rawOnReload;
                ColumnScope contentScope = (ColumnScope) scopeArg;
                Composer contentComposer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                // Same skip rule as the share branch: bits 0 and 4 equal to 16 lets the composer
                // skip.
                if (!contentComposer.shouldCompose(changedFlags & 1, (changedFlags & 17) != 16)) {
                    contentComposer.skipToGroupEnd();
                } else {
                    EntryMapBuilder.sectionHeader(EntryMapBuilder.localizedString("contact_heading", contentComposer), sessionToken.displayName, contentComposer, 0, 0);
                    MutableState checkingState = this.checkingRecipient;
                    MutableState sharedState = this.alreadyShared;
                    EntryMapBuilder.sectionCard(null, 0, ComposableLambdas.composableLambda(638177643, new PaymentsScreenLambda(checkingState, sharedState, (byte) 5), contentComposer), contentComposer, 384, 3);
                    AppViewModel contactViewModel = this.viewModel;
                    if (((Boolean) contactViewModel.contactSavedSeparately.getValue()).booleanValue()) {
                        contentComposer.startGroup(246850358);
                        Banners.notice(EntryMapBuilder.localizedString("contact_saved_separately", contentComposer), null, NoticeType.Success, null, null, contentComposer, 384, 26);
                    } else {
                        contentComposer.startGroup(-956061520);
                    }
                    contentComposer.endGroup(false);
                    EntryMapBuilder.sectionCard(null, 0, ComposableLambdas.composableLambda(-322701548, new SurveyScreenContent(existingId, this.errorState, this.enabled, contactViewModel, withSurvey, surveyAnswers, surveyComplete, counter), contentComposer), contentComposer, 384, 3);
                    // With the survey on and no existing id, the label is
                    // "save_contact_and_survey"; in every other case it is "save".
                    String saveLabel = EntryMapBuilder.localizedString(((Boolean) withSurvey.getValue()).booleanValue() && existingId == null ? "save_contact_and_survey" : "save", contentComposer);
                    // With the survey off, save is always enabled. With it on, save needs a
                    // complete survey and a null existing id, so editing an existing entry with
                    // the survey on disables save.
                    boolean saveEnabled = !((Boolean) withSurvey.getValue()).booleanValue() || (((Boolean) surveyComplete.getValue()).booleanValue() && existingId == null);
                    // The save callback is rebuilt only when one of these three inputs changes.
                    boolean saveInputsChanged = contentComposer.changed(checkingState) | contentComposer.changed(sharedState) | contentComposer.changedInstance(contactViewModel);
                    Object saveContactCallback = contentComposer.rememberedValue();
                    if (saveInputsChanged || saveContactCallback == empty) {
                        SaveContactAction saveContact = new SaveContactAction(contactViewModel, withSurvey, checkingState, sharedState, counter, surveyComplete);
                        contentComposer.updateRememberedValue(saveContact);
                        saveContactCallback = saveContact;
                    }
                    EntryMapBuilder.actionButton(saveLabel, saveEnabled, false, (Function0) saveContactCallback, contentComposer, 0, 4);
                    // The toggle button appears only when the description or the remarks has
                    // non-blank text.
                    if (!StringUtils.isBlank(sessionToken.description) || !StringUtils.isBlank(sessionToken.remarks)) {
                        contentComposer.startGroup(246953167);
                        Object toggle = contentComposer.rememberedValue();
                        // Remembered with no keys, so the toggle is created once and stays bound
                        // to the first expanded state for the life of this group.
                        if (toggle == empty) {
                            toggle = new ToggleAction(expanded, (byte) 24);
                            contentComposer.updateRememberedValue(toggle);
                        }
                        Function0 onToggle = (Function0) toggle;
                        ComposeQualifier buttonModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 48.0f, 0.0f, 2);
                        PaddingValues buttonPadding = ButtonStyles.CONTENT_PADDING;
                        Buttons.textButton(onToggle, buttonModifier, false, null, ButtonStyles.colors(((ColorPalette) contentComposer.consume(PaletteProvider.LOCAL)).accent, 0, contentComposer, 13), null, UiHelpers.toggleContent, contentComposer, 805306422, 492);
                    } else {
                        contentComposer.startGroup(-956061520);
                    }
                    contentComposer.endGroup(false);
                }
                return unit;
