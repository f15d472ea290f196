/*
 * ButterKnife binder for IntegrationsFragment. bind looks up four views by id in the given source,
 * stores the Nest button and progress bar on the fragment, and attaches click listeners that call
 * back into it. unbind clears the two stored fields.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.welsafen.emberlightandroid.R;

public class IntegrationsFragment$$ViewBinder<T extends IntegrationsFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the source, and the description string
        // names the field and method in that error.
        view = finder.findRequiredView(source, R.id.nest_integration, "field 'nestButton' and method 'onNestIntegrationClick'");
        target.nestButton = view;
        view.setOnClickListener(new NestClickListener(this, target));
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = view;
        view = finder.findRequiredView(source, R.id.ifttt_integration, "method 'onIftttIntegrationClick'");
        view.setOnClickListener(new IftttClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_menu, "method 'onMenuButtonClicked'");
        view.setOnClickListener(new MenuClickListener(this, target));
    }

    /**
     * Only the two fields are cleared; the listeners stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.nestButton = null;
        target.progressBar = null;
    }
}
