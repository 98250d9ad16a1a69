/*
 * Runs one of five coroutine bodies, chosen by the label byte. The bodies copy a file into a
 * content URI, draw a voter slip card bitmap, clear two boolean states and an int state, copy
 * session tokens into two states, or start a voter search unless the current results already
 * match. invoke gets a fresh instance from create, which copies owner, primary and secondary under
 * the same label, and then runs invokeSuspend on it. Each label expects its own types in those
 * three fields, so the constructor's arguments must match the label passed in.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.text.StaticLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

// Suspend block shared by several tasks; the label selects which one runs.
public final class CardRenderContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in invoke, create and invokeSuspend. Values 0, 2, 3 and 4 have their own
     * case, and any other value takes the default search body.
     */
    public final byte label;
    /**
     * Its type depends on the label: AppViewModel for 0 and default, SlipSource for 2,
     * MutableState for 3, AuthSession for 4.
     */
    public Object owner;
    public final Object primary;
    public final Object secondary;

    public CardRenderContinuation(Object obj, Object obj2, Object obj3, Continuation continuationCallback, byte b) {
        super(2, continuationCallback);
        this.label = b;
        this.owner = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case builds a new instance bound to the given continuation and runs it with Unit.
        // Labels 0 and 2 return the body's result (bytes copied, or the card image), and the rest
        // return Unit.
        switch (this.label) {
            case 0:
                return ((CardRenderContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CardRenderContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((CardRenderContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                CardRenderContinuation cardRenderContinuation = (CardRenderContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit3 = Unit.INSTANCE;
                return cardRenderContinuation.invokeSuspend(unit3) != null ? unit3 : unit3;
            default:
                CardRenderContinuation cardRenderContinuation2 = (CardRenderContinuation) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit5 = Unit.INSTANCE;
                return cardRenderContinuation2.invokeSuspend(unit5) != null ? unit5 : unit5;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Continuation continuationCallback, Object obj) {
        // The default branch writes label 5, so an instance created with any unlisted label, such
        // as 1, carries on as label 5 in the search body.
        switch (this.label) {
            case 0:
                AppViewModel appViewModel = (AppViewModel) this.owner;
                return new CardRenderContinuation(appViewModel, (Uri) this.primary, (File) this.secondary, continuationCallback, (byte) 0);
            case 2:
                return new CardRenderContinuation((SlipSource) this.owner, (Map) this.primary, (String) this.secondary, continuationCallback, (byte) 2);
            case 3:
                return new CardRenderContinuation((MutableState) this.owner, (MutableState) this.primary, (MutableIntState) this.secondary, continuationCallback, (byte) 3);
            case 4:
                return new CardRenderContinuation((AuthSession) this.owner, (MutableState) this.primary, (MutableState) this.secondary, continuationCallback, (byte) 4);
            default:
                return new CardRenderContinuation((AppViewModel) this.owner, (MutableState) this.primary, (MutableState) this.secondary, continuationCallback, (byte) 5);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        switch (this.label) {
            case 0:
                try {
                    ComposeHelpersKt.unwrapAndThrow(obj);
                    // The stream comes from the application's content resolver for the URI held in
                    // primary, and a null result goes to the else branch.
                    OutputStream openOutputStream = ((AppViewModel) this.owner).getApplication().getContentResolver().openOutputStream((Uri) this.primary);
                    if (openOutputStream != null) {
                        File file = (File) this.secondary;
                        try {
                            FileInputStream fileInputStream = new FileInputStream(file);
                            long j;
                            try {
                                // Copies in 8192-byte chunks until read returns -1, adding up the
                                // bytes written. For example, a 20000-byte file is read as 8192,
                                // 8192 and 3616, so j ends at 20000.
                                byte[] bArr = new byte[8192];
                                int read = fileInputStream.read(bArr);
                                j = 0;
                                while (read >= 0) {
                                    openOutputStream.write(bArr, 0, read);
                                    j += read;
                                    read = fileInputStream.read(bArr);
                                }
                            } catch (Throwable th) {
                                // On a copy failure the input file is closed with the first
                                // exception passed along, and then the error propagates.
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    CoreUtils.closeFinally(fileInputStream, th);
                                    throw th2;
                                }
                            }
                            // On success the input is closed first and the result is the byte
                            // total boxed as a Long.
                            fileInputStream.close();
                            obj2 = Long.valueOf(j);
                        } catch (Throwable th3) {
                            // Any failure, including one from the inner copy, closes the output
                            // stream before it propagates.
                            CoreUtils.closeFinally(openOutputStream, th3);
                            throw th3;
                        }
                        openOutputStream.close();
                    } else {
                        // With no stream, the failure goes through ApiError.error, and the result
                        // is null if that call returns.
                        ApiError.error("Required value was null.");
                        obj2 = null;
                    }
                    return obj2;
                } catch (Throwable undeclared) {
                    // Lets checked exceptions such as IOException leave a method that declares
                    // none.
                    throw rethrowUnchecked(undeclared);
                }
            case 2:
                ComposeHelpersKt.unwrapAndThrow(obj);
                SlipSource cardSource = (SlipSource) this.owner;
                Object obj6 = this.primary;
                Object obj7 = this.secondary;
                // getClass makes a null slip source fail with NullPointerException before any
                // drawing work.
                cardSource.getClass();
                // Values come from the slip source, label strings come from the map by key, and
                // secondary is the key for the contrast palette.
                CardTexts extract = CardTextExtractor.extract(cardSource);
                ContrastPalette contrastColorsFor = ColorUtils.contrastColorsFor((String) obj7);
                int i = contrastColorsFor.accent;
                int i2 = contrastColorsFor.background;
                int i3 = contrastColorsFor.border;
                int rgb = Color.rgb(17, 24, 47);
                int rgb2 = Color.rgb(82, 96, 121);
                Map map = (Map) obj6;
                // Each layout gets a wrap width in pixels, a text size and a boolean flag. The
                // title's 808 px width plus its x of 184 ends at 992.
                StaticLayout buildLayout = StringEntryFactory.buildLayout(map, (String) MapUtils.get("title", map), 808, 58.0f, true);
                StaticLayout buildLayout2 = StringEntryFactory.buildLayout(map, (String) MapUtils.get("voterName", map), 888, 30.0f, false);
                StaticLayout buildLayout3 = StringEntryFactory.buildLayout(map, extract.voterName, 888, 66.0f, true);
                StaticLayout buildLayout4 = StringEntryFactory.buildLayout(map, (String) MapUtils.get("serial", map), 384, 29.0f, false);
                StaticLayout buildLayout5 = StringEntryFactory.buildLayout(map, (String) MapUtils.get("part", map), 384, 29.0f, false);
                StaticLayout buildLayout6 = StringEntryFactory.buildLayout(map, extract.serialNumber, 384, 80.0f, true);
                StaticLayout buildLayout7 = StringEntryFactory.buildLayout(map, extract.partNumber, 384, 80.0f, true);
                StaticLayout buildLayout8 = StringEntryFactory.buildLayout(map, (String) MapUtils.get("station", map), 772, 30.0f, true);
                StaticLayout buildLayout9 = StringEntryFactory.buildLayout(map, extract.stationName, 856, 48.0f, true);
                StaticLayout buildLayout10 = StringEntryFactory.buildLayout(map, (String) MapUtils.get("address", map), 856, 28.0f, false);
                StaticLayout buildLayout11 = StringEntryFactory.buildLayout(map, extract.stationAddress, 856, 38.0f, false);
                StaticLayout buildLayout12 = StringEntryFactory.buildLayout(map, (String) MapUtils.get("disclaimer", map), 856, 26.0f, false);
                // Vertical positions of the card sections, top to bottom.
                float headerBottom = Math.max(220.0f, buildLayout.getHeight() + 112.0f) + 32.0f;
                float voterTop = headerBottom + 40.0f;
                float voterHeight = buildLayout2.getHeight() + 10.0f + buildLayout3.getHeight();
                float numbersTop = voterTop + voterHeight + 36.0f;
                // Both number columns use the taller label and the taller value, so the two boxes
                // share one height and stay level.
                float numberLabelHeight = Math.max(buildLayout4.getHeight(), buildLayout5.getHeight());
                float numbersHeight = numberLabelHeight + 64.0f + 12.0f + Math.max(buildLayout6.getHeight(), buildLayout7.getHeight());
                float stationTop = numbersTop + numbersHeight + 32.0f;
                float stationRowHeight = Math.max(64.0f, buildLayout8.getHeight());
                float stationRowTop = stationTop + 32.0f;
                float stationNameTop = stationRowTop + stationRowHeight + 24.0f;
                float dividerY = buildLayout9.getHeight() + stationNameTop + 24.0f;
                float addressTop = dividerY + 24.0f;
                float stationBottom = buildLayout10.getHeight() + addressTop + 8.0f + buildLayout11.getHeight() + 32.0f;
                float perforationY = stationBottom + 40.0f;
                float disclaimerTop = perforationY + 30.0f;
                float cardBottom = buildLayout12.getHeight() + disclaimerTop + 36.0f;
                // Heights above 5800 px are rejected before any bitmap is allocated, and null is
                // returned if ApiError.error returns.
                if (cardBottom > 5800.0f) {
                    ApiError.error("Failed requirement.");
                    return null;
                }
                // The width is fixed at 1080, and the height adds a 32 px bottom margin rounded
                // up. For example, a cardBottom of 1500.4 gives ceil(1532.4) = 1533 rows.
                Bitmap createBitmap = Bitmap.createBitmap(1080, (int) Math.ceil(cardBottom + 32.0f), Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(createBitmap);
                    canvas.drawColor(i2);
                    // Here drawRoundedBox takes left, top, width and height, so 32 + 1016 = 1048
                    // and 32 + (cardBottom - 32) = cardBottom, matching the clip path below. -1 is
                    // opaque white fill.
                    StringEntryFactory.drawRoundedBox(canvas, 32.0f, 32.0f, 1016.0f, cardBottom - 32.0f, 40.0f, -1, i3);
                    // The save confines the rounded clip to the header drawing, and restoreToCount
                    // in the finally block undoes it even if drawing throws.
                    int save = canvas.save();
                    try {
                        Path path = new Path();
                        // Clipping to the card's rounded rectangle keeps the square gradient and
                        // rings inside the top corners.
                        path.addRoundRect(new RectF(32.0f, 32.0f, 1048.0f, cardBottom), 40.0f, 40.0f, Path.Direction.CW);
                        canvas.clipPath(path);
                        Paint paint = new Paint();
                        paint.setShader(new LinearGradient(32.0f, 32.0f, 1048.0f, headerBottom, contrastColorsFor.gradientStart, contrastColorsFor.gradientEnd, Shader.TileMode.CLAMP));
                        canvas.drawRect(32.0f, 32.0f, 1048.0f, headerBottom, paint);
                        // If the accent is white (-1) the rings use translucent black, otherwise
                        // translucent white, so they contrast with the gradient either way.
                        int argb = i == -1 ? Color.argb(31, 0, 0, 0) : Color.argb(77, 255, 255, 255);
                        int save2 = canvas.save();
                        try {
                            // A nested save limits the three rings, centred near the top-right
                            // corner, to the header band.
                            canvas.clipRect(32.0f, 32.0f, 1048.0f, headerBottom);
                            for (Number number : (List<Number>) UiHelpers.listOf(new Float[]{Float.valueOf(116.0f), Float.valueOf(192.0f), Float.valueOf(268.0f)})) {
                                canvas.drawCircle(1032.0f, 52.0f, number.floatValue(), StringEntryFactory.createPaint(30.0f, argb));
                            }
                        } finally {
                            canvas.restoreToCount(save2);
                        }
                        StringEntryFactory.drawBar(canvas, 80.0f, 80.0f, 80.0f, 22.0f, argb);
                        Path path2 = new Path();
                        // Draws a page outline with a cut top-right corner at stroke width 3 in
                        // the accent colour. The strokes below add the fold and two short lines.
                        path2.moveTo(103.0f, 98.0f);
                        path2.lineTo(128.0f, 98.0f);
                        path2.lineTo(139.0f, 109.0f);
                        path2.lineTo(139.0f, 143.0f);
                        path2.lineTo(103.0f, 143.0f);
                        path2.close();
                        canvas.drawPath(path2, StringEntryFactory.createPaint(3.0f, i));
                        StringEntryFactory.drawStroke(canvas, 127.0f, 99.0f, 127.0f, 111.0f, i);
                        StringEntryFactory.drawStroke(canvas, 127.0f, 111.0f, 138.0f, 111.0f, i);
                        StringEntryFactory.drawStroke(canvas, 111.0f, 120.0f, 131.0f, 120.0f, i);
                        StringEntryFactory.drawStroke(canvas, 111.0f, 130.0f, 127.0f, 130.0f, i);
                        StringEntryFactory.drawLayout(canvas, buildLayout, 184.0f, 88.0f, i);
                        // An 8 px strip in the border colour closes the header just above
                        // headerBottom, still inside the rounded clip.
                        canvas.drawRect(32.0f, headerBottom - 8.0f, 1048.0f, headerBottom, StringEntryFactory.createPaint(0.0f, i3));
                    } finally {
                        canvas.restoreToCount(save);
                    }
                    // This runs after the restore, so everything from here on is drawn without the
                    // header clip.
                    StringEntryFactory.drawBar(canvas, voterTop + 4.0f, 8.0f, voterHeight - 8.0f, 4.0f, contrastColorsFor.gradientStart);
                    StringEntryFactory.drawLayout(canvas, buildLayout2, 112.0f, voterTop, rgb2);
                    StringEntryFactory.drawLayout(canvas, buildLayout3, 112.0f, voterTop + buildLayout2.getHeight() + 10.0f, rgb);
                    StringEntryFactory.drawBar(canvas, numbersTop, 448.0f, numbersHeight, 28.0f, contrastColorsFor.gradientStart);
                    StringEntryFactory.drawRoundedBox(canvas, 552.0f, numbersTop, 448.0f, numbersHeight, 28.0f, i2, i3);
                    // Labels sit 32 px into the number boxes, and values start after the taller
                    // label plus 12, keeping both columns level.
                    float f4 = numbersTop + 32.0f;
                    StringEntryFactory.drawLayout(canvas, buildLayout4, 112.0f, f4, i);
                    StringEntryFactory.drawLayout(canvas, buildLayout5, 584.0f, f4, rgb2);
                    float max3 = f4 + numberLabelHeight + 12.0f;
                    StringEntryFactory.drawLayout(canvas, buildLayout6, 112.0f, max3, i);
                    StringEntryFactory.drawLayout(canvas, buildLayout7, 584.0f, max3, rgb);
                    StringEntryFactory.drawBar(canvas, stationTop, 920.0f, stationBottom - stationTop, 28.0f, i2);
                    StringEntryFactory.drawRoundedBox(canvas, 112.0f, stationRowTop, 64.0f, 64.0f, 20.0f, -1, i3);
                    // The pin icon is placed relative to stationTop + 50. Two curves meet at the
                    // tip at y + 31, and a 180-degree arc forms the rounded top.
                    float f5 = stationTop + 50.0f;
                    Path path3 = new Path();
                    path3.moveTo(144.0f, f5 + 31.0f);
                    path3.cubicTo(135.0f, f5 + 20.0f, 130.0f, f5 + 15.0f, 130.0f, f5 + 8.0f);
                    path3.arcTo(new RectF(130.0f, f5 - 6.0f, 158.0f, f5 + 22.0f), 180.0f, 180.0f);
                    path3.cubicTo(158.0f, f5 + 15.0f, 153.0f, f5 + 20.0f, 144.0f, f5 + 31.0f);
                    canvas.drawPath(path3, StringEntryFactory.createPaint(3.0f, rgb));
                    canvas.drawCircle(144.0f, f5 + 8.0f, 4.0f, StringEntryFactory.createPaint(3.0f, rgb));
                    // Centres the station label in its row. For example, a 40 px layout in a 64 px
                    // row starts 12 px below stationRowTop.
                    StringEntryFactory.drawLayout(canvas, buildLayout8, 196.0f, ((stationRowHeight - buildLayout8.getHeight()) / 2.0f) + stationRowTop, rgb);
                    StringEntryFactory.drawLayout(canvas, buildLayout9, 112.0f, stationNameTop, rgb);
                    canvas.drawLine(112.0f, dividerY, 968.0f, dividerY, StringEntryFactory.createPaint(2.0f, i3));
                    StringEntryFactory.drawLayout(canvas, buildLayout10, 112.0f, addressTop, rgb2);
                    StringEntryFactory.drawLayout(canvas, buildLayout11, 112.0f, addressTop + buildLayout10.getHeight() + 8.0f, rgb);
                    Paint paint2 = StringEntryFactory.createPaint(2.0f, i3);
                    // Dashes and gaps are 10 px each. The circles at x = 32 and 1048 sit on the
                    // card edges in the background colour, which cuts notches at the perforation.
                    paint2.setPathEffect(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
                    canvas.drawLine(56.0f, perforationY, 1024.0f, perforationY, paint2);
                    for (Number number : (List<Number>) UiHelpers.listOf(new Float[]{Float.valueOf(32.0f), Float.valueOf(1048.0f)})) {
                        canvas.drawCircle(number.floatValue(), perforationY, 14.0f, StringEntryFactory.createPaint(0.0f, i2));
                    }
                    // The info icon is centred 18 px below disclaimerTop, with a stem down to +27
                    // and a dot at +10.
                    float f8 = disclaimerTop + 18.0f;
                    canvas.drawCircle(96.0f, f8, 16.0f, StringEntryFactory.createPaint(2.0f, rgb2));
                    StringEntryFactory.drawStroke(canvas, 96.0f, f8, 96.0f, disclaimerTop + 27.0f, rgb2);
                    canvas.drawCircle(96.0f, disclaimerTop + 10.0f, 2.0f, StringEntryFactory.createPaint(0.0f, rgb2));
                    StringEntryFactory.drawLayout(canvas, buildLayout12, 136.0f, disclaimerTop, rgb2);
                } catch (Throwable th3) {
                    // The bitmap is recycled if any drawing step throws, so a failed render frees
                    // its pixel memory before the error propagates.
                    createBitmap.recycle();
                    throw th3;
                }
                return new SlipImage(createBitmap);
            case 3:
                Unit unit = Unit.INSTANCE;
                ComposeHelpersKt.unwrapAndThrow(obj);
                Boolean bool = Boolean.FALSE;
                ((MutableState) this.owner).setValue(bool);
                ((MutableState) this.primary).setValue(bool);
                ((MutableIntState) this.secondary).setIntValue(0);
                return unit;
            case 4:
                Unit unit3 = Unit.INSTANCE;
                ComposeHelpersKt.unwrapAndThrow(obj);
                ((MutableState) this.primary).setValue(((AuthSession) this.owner).accessToken);
                ((MutableState) this.secondary).setValue(((AuthSession) this.owner).refreshToken);
                return unit3;
            default:
                Unit unit5 = Unit.INSTANCE;
                ComposeHelpersKt.unwrapAndThrow(obj);
                AppViewModel appViewModel = (AppViewModel) this.owner;
                MutableState stateHolder = (MutableState) this.primary;
                MutableState mutableState = (MutableState) this.secondary;
                // Nothing to submit when the form already matches the entered text and has no error.
                if (((SearchState) stateHolder.getValue()).query != null && CoroutineUtils.areEqual(((SearchState) stateHolder.getValue()).query.query, StringUtils.trim((String) mutableState.getValue()).toString())) {
                    String channel = ((SearchState) stateHolder.getValue()).query.rollId;
                    CenterForm currentVoter = appViewModel.getSelectedRoll();
                    if (CoroutineUtils.areEqual(channel, currentVoter != null ? currentVoter.id : null) && ((SearchState) stateHolder.getValue()).error == null) {
                        return unit5;
                    }
                }
                // The untrimmed text is stored and searched, even though the skip check above
                // trims it.
                String str = (String) mutableState.getValue();
                String searchArea = appViewModel.getSearchArea();
                // getClass makes a null text or area fail with NullPointerException before any
                // view-model state changes.
                str.getClass();
                searchArea.getClass();
                appViewModel.setSearchQuery(str);
                appViewModel.setSearchArea(searchArea);
                CenterForm selectedVoter = appViewModel.getSelectedRoll();
                // The query carries the text, the selected roll's id or null, the area, the number
                // 1 and the role filter. false is passed to search as given.
                appViewModel.getVoterLoader().search(new VoterQuery(str, selectedVoter != null ? selectedVoter.id : null, searchArea, 1, appViewModel.getSearchRoleFilter()), false);
                return unit5;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown unchanged. The return
        // type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
