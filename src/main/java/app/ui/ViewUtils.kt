/*
 * Binding helpers style and wire Android views: throttled clicks, text watching, changes to a
 * background's colour, tint, corners and stroke, Glide image loading with a spinner, focus
 * highlighting, marquee text and starting a foreground service. The functions keep no state
 * between calls, so they can run in any order. The short aliases near the end forward to the
 * longer functions unchanged.
 */
@file:JvmName("ViewUtils")

package app.ui

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Insets
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Trace
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.work.Logger
import androidx.work.impl.foreground.SystemForegroundService

import com.bumptech.glide.Glide
import com.v2master.pro.R

import app.util3.FocusHighlightListener
import app.util3.TextChangeWatcher
import app.util3.ThrottledClickListener

import app.listener.TextChangeHandler

fun isTraceEnabled(): Boolean {
  return Trace.isEnabled()
}

fun createInsets(left: Int, top: Int, right: Int, bottom: Int): Insets {
  return android.graphics.Insets.of(left, top, right, bottom)
}

/**
 * setOnClickListener holds a single listener, so this replaces any click handler the view already
 * had.
 */
fun setThrottledClickListener(view: View, listener: View.OnClickListener) {
  view.setOnClickListener(ThrottledClickListener(view, 0, listener))
}

fun bindTextWatcher(view: EditText, listener: TextChangeHandler) {
  // Puts the cursor after any existing text; for example, text of length 5 gives index 5.
  // addTextChangedListener adds a watcher rather than replacing one, so binding the same view
  // twice leaves two watchers calling the handler.
  view.setSelection(view.text.length)
  val textChangedListener = TextChangeWatcher(view, listener)
  view.addTextChangedListener(textChangedListener)
}

fun setSolidBackgroundColor(view: View, value: Int) {
  // A missing background, or one that is not a GradientDrawable, throws here. The fallback then
  // replaces the whole background with a plain colour, which drops any shape, corners or stroke.
  try {
    (view.background as GradientDrawable).setColor(value)
  } catch (e: Exception) {
    view.setBackgroundColor(value)
  }
}

fun tintBackground(view: View, color: Int) {
  try {
    // From API 29 the BlendMode filter is used, and below that the PorterDuff one. Both use
    // SRC_IN, which keeps the drawable's shape and alpha but paints it in the given colour. A null
    // background throws and is only printed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      view.background.colorFilter =
        BlendModeColorFilter(color, BlendMode.SRC_IN)
    } else {
      view.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

fun setCornerRadius(view: View, radiusDp: Float) {
  // A zero or negative radius leaves the view unchanged. For example, 8dp at density 2.75 gives
  // 22px.
  if (radiusDp <= 0) return
  val density = view.context.resources.displayMetrics.density
  val radiusPx = radiusDp * density

  val originalBackground = view.background
  // The two checks are independent, so a CardView with a GradientDrawable background gets the
  // radius in both places.
  if (originalBackground is GradientDrawable) {
    originalBackground.cornerRadius = radiusPx
  }

  if (view is CardView) {
    view.radius = radiusPx
  }
}

fun loadImageWithPlaceholder(view: ImageView, imageUrl: String?) {
  // A null or empty URL sets the view to GONE, so it takes no layout space.
  if (!imageUrl.isNullOrEmpty()) {
    view.visibility = View.VISIBLE

    // Spinning progress indicator shown while the image loads
    val spinner = CircularProgressDrawable(view.context)
    spinner.setColorSchemeColors(
      view.context.getColor(R.color.purple_200),
      view.context.getColor(R.color.teal_700),
      view.context.getColor(R.color.teal_200)
    )
    spinner.centerRadius = 30f
    spinner.strokeWidth = 5f
    // The spinner only animates once it is started, and it is shown until an image arrives.
    spinner.start()

    val requestBuilder = Glide.with(view.context)
      .asDrawable()
      .load(imageUrl)
      .placeholder(spinner)

    val thumbRequest = Glide.with(view.context)
      .asDrawable()
      .load(imageUrl)
      .placeholder(spinner)
      .thumbnail(Glide.with(view.context).asDrawable().load(imageUrl))
      .placeholder(spinner)

    // All three requests load the same URL, and the inner requests act as thumbnails of the outer
    // one. The into call starts the load into this ImageView.
    requestBuilder.thumbnail(thumbRequest)
      .into(view)
  } else {
    view.visibility = View.GONE
  }
}

fun setStrokeColor(view: View, color: Int) {
  val gradientDrawable = view.background as? GradientDrawable
  // The stroke is 3dp converted to pixels and truncated by toInt; density 1.5 gives 4.5, so 4px.
  // If the background is not a GradientDrawable, no stroke is set.
  val strokeWidthPx = (3 * view.context.resources.displayMetrics.density).toInt()
  gradientDrawable?.setStroke(strokeWidthPx, color)
}

fun setFocusHighlight(view: View) {
  // Each branch replaces the view's single focus listener. The key passed on is the view's
  // starting colour: the card colour for a CardView, and otherwise the drawable's default colour,
  // or transparent when it has none.
  if (view is CardView) {
    val key = view.cardBackgroundColor.defaultColor
    view.onFocusChangeListener = FocusHighlightListener(
      key,
      2,
      view)
  } else if (view is ImageView) {
    // mutate gives this view its own drawable state, so changes made through the listener do not
    // reach views that share the resource. An ImageView with no background gets a new
    // GradientDrawable.
    val drawable = view.background?.mutate() as? GradientDrawable
      ?: GradientDrawable()
    val key = drawable.color?.defaultColor ?: Color.TRANSPARENT
    if (view.background == null)  view.background = drawable
    view.onFocusChangeListener = FocusHighlightListener(
      key,
      0,
      drawable)
  } else {
    // Any other view without a GradientDrawable background gets no focus listener.
    val drawable = view.background?.mutate() as? GradientDrawable ?: return
    val key = drawable.color?.defaultColor ?: Color.TRANSPARENT
    view.onFocusChangeListener = FocusHighlightListener(
      key,
      1,
      drawable)
  }
}

fun setTintColor(view: ImageView, color: Int) {
  // Unlike tintBackground, this colours the image content rather than the background.
  view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun enableLinkMovement(view: TextView) {
  view.movementMethod = LinkMovementMethod.getInstance()
}

fun startForegroundCompat(
  service: SystemForegroundService,
  notificationId: Int,
  notification: Notification,
  serviceType: Int,
) {
  service.startForeground(notificationId, notification, serviceType)
}

fun startForegroundSafely(
  service: SystemForegroundService,
  notificationId: Int,
  notification: Notification,
  serviceType: Int,
) {
  try {
    service.startForeground(notificationId, notification, serviceType)
  } catch (e: ForegroundServiceStartNotAllowedException) {
    Logger.get().warning(Logger.tagWithPrefix("SystemFgService"), "Unable to start foreground service", e)
  } catch (e: SecurityException) {
    Logger.get().warning(Logger.tagWithPrefix("SystemFgService"), "Unable to start foreground service", e)
  }
}

// The names the generated bindings call for the adapters above.

// Never read: only the generated code touches it.
@JvmField
val animators = java.util.WeakHashMap<View, Any>()

fun setTint(view: ImageView, color: Int) = setTintColor(view, color)

fun setBackgroundColor(view: View, value: Int) = setSolidBackgroundColor(view, value)

fun setBorderColor(view: View, color: Int) = setStrokeColor(view, color)

fun loadImage(view: ImageView, imageUrl: String?) = loadImageWithPlaceholder(view, imageUrl)

fun setClickAction(view: View, listener: View.OnClickListener) = setThrottledClickListener(view, listener)

/**
 * All three click names lead to the same throttled listener.
 */
fun setClickListener(view: View, listener: View.OnClickListener) = setThrottledClickListener(view, listener)

fun setOnClick(view: View, listener: View.OnClickListener) = setThrottledClickListener(view, listener)

fun setTextChangeHandler(view: EditText, listener: TextChangeHandler) = bindTextWatcher(view, listener)

fun setTextChangedListener(view: EditText, listener: TextChangeHandler) = bindTextWatcher(view, listener)

// The landscape (TV) layouts highlight every focusable view.
fun applyTouchEffect(view: View) = setFocusHighlight(view)

fun initImage(view: ImageView) = setFocusHighlight(view)

// Status and label texts too long for their card scroll instead of being cut.
fun setupTextView(view: TextView) {
  // The marquee only runs while the view is single-line and selected. A repeat limit of -1 makes
  // it scroll without end.
  view.isSingleLine = true
  view.ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
  view.marqueeRepeatLimit = -1
  view.isSelected = true
}

fun styleText(view: TextView) = setupTextView(view)
