/*
 * Shows business-card templates as pages of a banner: each TemplateModel in `list` picks one of
 * six card layouts by its type and has its contact details filled in. getItemViewType turns the
 * model's type into a view type. onCreateHolder inflates the matching layout, stretches it to fill
 * the banner, hands its root RelativeLayout to the listener and returns the holder class made for
 * that layout. onBindView passes the whole list and the position to the holder's update, which
 * copies the model's text into the TextViews found in bindViews. Item count, view type and binding
 * all read `list`, while `datas` is only handed to the BannerAdapter constructor.
 */
package com.dorlavia.businesscardscanner.adapters

import android.app.Activity
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.model.TemplateModel
import com.youth.banner.adapter.BannerAdapter
import java.io.File

/**
 * `list` is what the overridden methods below read for count, type and content, so it must hold
 * every item the banner is meant to show. `datas` goes to the superclass unread here.
 */
class TemplateAdapter(
    val list: ArrayList<TemplateModel>,
    val listner: OnAdapterInteractionListner,
    val activity: Activity,
    datas: List<TemplateModel>?
) : BannerAdapter<TemplateModel, BaseViewHolder>(datas) {
    /**
     * View-type numbers 0 to 5. Each matches one model type, one layout (template0 to template5)
     * and one holder class.
     */
    var TYPE_TEMPATE_0 = 0
    val TYPE_TEMPATE_1 = 1
    val TYPE_TEMPATE_2 = 2
    val TYPE_TEMPATE_3 = 3
    val TYPE_TEMPATE_4 = 4
    val TYPE_TEMPATE_5 = 5


    /**
     * The mapping is one to one: a model with type 3 yields TYPE_TEMPATE_3, which is 3. `position`
     * must be a valid index in `list`, or ArrayList.get throws IndexOutOfBoundsException.
     */
    override fun getItemViewType(position: Int): Int {
        val model: TemplateModel = list[position]
        var type: Int = TYPE_TEMPATE_0
        // No else branch, so any type outside 0..5 (for example 7 or -1) keeps the starting value
        // and is drawn with template0.
        when (model.type) {
            0 -> type = TYPE_TEMPATE_0
            1 -> type = TYPE_TEMPATE_1
            2 -> type = TYPE_TEMPATE_2
            3 -> type = TYPE_TEMPATE_3
            4 -> type = TYPE_TEMPATE_4
            5 -> type = TYPE_TEMPATE_5
        }
        return type
    }

    /**
     * The count comes from `list`, not from the data given to BannerAdapter, so the two lists
     * should have the same size.
     */
    override fun getItemCount(): Int = list.size

    /**
     * The `data` argument is ignored; the holder reads `list` at `position` itself. A null holder
     * is skipped through the safe call, so nothing is bound.
     */
    override fun onBindView(holder: BaseViewHolder?, data: TemplateModel?, position: Int, size: Int) {
            holder?.update(list, position)
    }

    /**
     * Each branch runs the same four steps for its own layout and root id: inflate without
     * attaching, replace the layout params, look up the root RelativeLayout, notify the listener,
     * and return the holder for that layout. Holders must match the view type because each
     * holder's bindViews looks up its own root id.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == TYPE_TEMPATE_0) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.template0, parent, false)
            // MATCH_PARENT in both directions replaces the params created by inflate, so every
            // card fills the whole banner page rather than using the size set in its XML.
            v.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val screen = v.findViewById<RelativeLayout>(R.id.temp0R)
            // The listener is called each time a holder is created, not when the user taps a card.
            // It gets the view type as its id together with that card's root layout. Since a
            // RecyclerView reuses holders, it is not called once for each position.
            listner.onItemClick(viewType, screen)
            return MyviewHolder(v)
        } else if (viewType == TYPE_TEMPATE_1) {
            // Same steps as template0, with layout template1 and root id template1R.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.template1, parent, false)
            v.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val screen = v.findViewById<RelativeLayout>(R.id.template1R)
            listner.onItemClick(viewType, screen)
            return MyviewHolder1(v)
        } else if (viewType == TYPE_TEMPATE_2) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.template2, parent, false)
            v.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val screen = v.findViewById<RelativeLayout>(R.id.template2R)
            listner.onItemClick(viewType, screen)
            return MyviewHolder2(v)
        } else if (viewType == TYPE_TEMPATE_3) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.template3, parent, false)
            v.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val screen = v.findViewById<RelativeLayout>(R.id.template3R)
            listner.onItemClick(viewType, screen)
            return MyviewHolder3(v)
        } else if (viewType == TYPE_TEMPATE_4) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.template4, parent, false)
            v.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val screen = v.findViewById<RelativeLayout>(R.id.template4R)
            listner.onItemClick(viewType, screen)
            return MyviewHolder4(v)
        } else if (viewType == TYPE_TEMPATE_5) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.template5, parent, false)
            v.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val screen = v.findViewById<RelativeLayout>(R.id.template5R)
            listner.onItemClick(viewType, screen)
            return MyviewHolder5(v)
        }
        // Unknown view type: fails with a NullPointerException
        return MyviewHolder(null!!)
    }


    /**
     * Holder for template0. It keeps a reference to every TextView that update writes to, plus the
     * root layout found under temp0R.
     */
    class MyviewHolder(v: View) : BaseViewHolder(v) {
        var name: TextView? = null
        var job: TextView? = null
        var company: TextView? = null
        var phone: TextView? = null
        var phone1: TextView? = null
        var web: TextView? = null
        var web1: TextView? = null
        var email: TextView? = null
        var email1: TextView? = null
        var address: TextView? = null
        var screen: RelativeLayout? = null

        /**
         * Builds a new file path each time the getter is read: the public Downloads directory, a
         * slash, the current time in milliseconds and ".JPEG". For example, if the clock reads
         * 12345 ms, the result ends in "/12345.JPEG". Two reads within the same millisecond give
         * the same path.
         */
        private val filename: String
            private get() {
                val path =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                val file = File(path)
                // Creates the Downloads directory and any missing parent directories first. The
                // result of mkdirs is not checked, so the path is returned even if the directory
                // could not be made.
                if (!file.exists()) {
                    file.mkdirs()
                }
                return file.absolutePath + "/" + System.currentTimeMillis() + ".JPEG"
            }

        /**
         * Every layout uses the same ids for its text fields, so only the root id is different
         * between holders. If an id is missing from the inflated layout, findViewById returns null
         * and update skips that field.
         */
        override fun bindViews(itemView: View) {
            screen = itemView.findViewById(R.id.temp0R)
            name = itemView.findViewById(R.id.name)
            job = itemView.findViewById(R.id.job)
            company = itemView.findViewById(R.id.company)
            phone = itemView.findViewById(R.id.phone)
            phone1 = itemView.findViewById(R.id.phone1)
            web = itemView.findViewById(R.id.web)
            web1 = itemView.findViewById(R.id.web1)
            email = itemView.findViewById(R.id.email)
            email1 = itemView.findViewById(R.id.email1)
            address = itemView.findViewById(R.id.address)
        }

        /**
         * Every field is written, a null one as empty text, so a recycled holder shows nothing
         * left from the item it showed before.
         */
        override fun update(list: ArrayList<TemplateModel>, position: Int) {
            val model: TemplateModel = list[position ]
            name?.text = model.name
            job?.text = model.job
            company?.text = model.company
            phone?.text = model.phone
            phone1?.text = model.phone1
            web?.text = model.web
            web1?.text = model.web1
            email?.text = model.email
            email1?.text = model.email1
            address?.text = model.address
        }
    }

    /**
     * Holder for template1. Apart from the root id template1R, its fields and binding are the same
     * as MyviewHolder's.
     */
    class MyviewHolder1(v: View) : BaseViewHolder(v) {
        var name: TextView? = null
        var job: TextView? = null
        var company: TextView? = null
        var phone: TextView? = null
        var phone1: TextView? = null
        var web: TextView? = null
        var web1: TextView? = null
        var email: TextView? = null
        var email1: TextView? = null
        var address: TextView? = null
        var screen: RelativeLayout? = null
        override fun bindViews(itemView: View) {
            screen = itemView.findViewById(R.id.template1R)
            name = itemView.findViewById(R.id.name)
            job = itemView.findViewById(R.id.job)
            company = itemView.findViewById(R.id.company)
            phone = itemView.findViewById(R.id.phone)
            phone1 = itemView.findViewById(R.id.phone1)
            web = itemView.findViewById(R.id.web)
            web1 = itemView.findViewById(R.id.web1)
            email = itemView.findViewById(R.id.email)
            email1 = itemView.findViewById(R.id.email1)
            address = itemView.findViewById(R.id.address)
        }

        /**
         * Reads the model at `position` and writes all ten text fields. A field whose view was not
         * found is skipped by its safe call.
         */
        override fun update(list: ArrayList<TemplateModel>, position: Int) {
            val model: TemplateModel = list[position ]
            name?.text = model.name
            job?.text = model.job
            company?.text = model.company
            phone?.text = model.phone
            phone1?.text = model.phone1
            web?.text = model.web
            web1?.text = model.web1
            email?.text = model.email
            email1?.text = model.email1
            address?.text = model.address
        }
    }



    /**
     * Holder for template5, bound to root id template5R. Like the others, it writes only the ten
     * contact fields.
     */
    class MyviewHolder5(v: View) : BaseViewHolder(v) {
        var name: TextView? = null
        var job: TextView? = null
        var company: TextView? = null
        var phone: TextView? = null
        var phone1: TextView? = null
        var web: TextView? = null
        var web1: TextView? = null
        var email: TextView? = null
        var email1: TextView? = null
        var address: TextView? = null
        var screen: RelativeLayout? = null
        override fun bindViews(itemView: View) {
            screen = itemView.findViewById(R.id.template5R)
            name = itemView.findViewById(R.id.name)
            job = itemView.findViewById(R.id.job)
            company = itemView.findViewById(R.id.company)
            phone = itemView.findViewById(R.id.phone)
            phone1 = itemView.findViewById(R.id.phone1)
            web = itemView.findViewById(R.id.web)
            web1 = itemView.findViewById(R.id.web1)
            email = itemView.findViewById(R.id.email)
            email1 = itemView.findViewById(R.id.email1)
            address = itemView.findViewById(R.id.address)
        }

        /**
         * The same copy as the other holders: every found TextView is overwritten, so text left
         * from an earlier item is cleared.
         */
        override fun update(list: ArrayList<TemplateModel>, position: Int) {
            val model: TemplateModel = list[position ]
            name?.text = model.name
            job?.text = model.job
            company?.text = model.company
            phone?.text = model.phone
            phone1?.text = model.phone1
            web?.text = model.web
            web1?.text = model.web1
            email?.text = model.email
            email1?.text = model.email1
            address?.text = model.address
        }
    }

    /**
     * Holder for template2, bound to root id template2R. Its bindViews finds the same ten text ids
     * as the other holders.
     */
    class MyviewHolder2(v: View) : BaseViewHolder(v) {
        var name: TextView? = null
        var job: TextView? = null
        var company: TextView? = null
        var phone: TextView? = null
        var phone1: TextView? = null
        var web: TextView? = null
        var web1: TextView? = null
        var email: TextView? = null
        var email1: TextView? = null
        var address: TextView? = null
        var slogan: TextView? = null
        var screen: RelativeLayout? = null
        override fun bindViews(itemView: View) {
            screen = itemView.findViewById(R.id.template2R)
            name = itemView.findViewById(R.id.name)
            job = itemView.findViewById(R.id.job)
            company = itemView.findViewById(R.id.company)
            phone = itemView.findViewById(R.id.phone)
            phone1 = itemView.findViewById(R.id.phone1)
            web = itemView.findViewById(R.id.web)
            web1 = itemView.findViewById(R.id.web1)
            email = itemView.findViewById(R.id.email)
            email1 = itemView.findViewById(R.id.email1)
            address = itemView.findViewById(R.id.address)
        }

        /**
         * Copies the same ten model fields. A position outside `list` throws from ArrayList.get
         * before any text is written.
         */
        override fun update(list: ArrayList<TemplateModel>, position: Int) {
            val model: TemplateModel = list[position ]
            name?.text = model.name
            job?.text = model.job
            company?.text = model.company
            phone?.text = model.phone
            phone1?.text = model.phone1
            web?.text = model.web
            web1?.text = model.web1
            email?.text = model.email
            email1?.text = model.email1
            address?.text = model.address
        }
    }

    /**
     * Holder for template3, bound to root id template3R. Its binding and update follow the same
     * pattern as the other holders.
     */
    class MyviewHolder3(v: View) : BaseViewHolder(v) {
        var name: TextView? = null
        var job: TextView? = null
        var company: TextView? = null
        var phone: TextView? = null
        var phone1: TextView? = null
        var web: TextView? = null
        var web1: TextView? = null
        var email: TextView? = null
        var email1: TextView? = null
        var address: TextView? = null
        var slogan: TextView? = null
        var screen: RelativeLayout? = null
        override fun bindViews(itemView: View) {
            screen = itemView.findViewById(R.id.template3R)
            name = itemView.findViewById(R.id.name)
            job = itemView.findViewById(R.id.job)
            company = itemView.findViewById(R.id.company)
            phone = itemView.findViewById(R.id.phone)
            phone1 = itemView.findViewById(R.id.phone1)
            web = itemView.findViewById(R.id.web)
            web1 = itemView.findViewById(R.id.web1)
            email = itemView.findViewById(R.id.email)
            email1 = itemView.findViewById(R.id.email1)
            address = itemView.findViewById(R.id.address)
        }

        /**
         * Same field-by-field copy as the other holders, with a null value shown as empty text.
         */
        override fun update(list: ArrayList<TemplateModel>, position: Int) {
            val model: TemplateModel = list[position ]
            name?.text = model.name
            job?.text = model.job
            company?.text = model.company
            phone?.text = model.phone
            phone1?.text = model.phone1
            web?.text = model.web
            web1?.text = model.web1
            email?.text = model.email
            email1?.text = model.email1
            address?.text = model.address
        }
    }

    /**
     * Holder for template4, bound to root id template4R. Its text field ids are the same as in the
     * other layouts.
     */
    class MyviewHolder4(v: View) : BaseViewHolder(v) {
        var name: TextView? = null
        var job: TextView? = null
        var company: TextView? = null
        var phone: TextView? = null
        var phone1: TextView? = null
        var web: TextView? = null
        var web1: TextView? = null
        var email: TextView? = null
        var email1: TextView? = null
        var address: TextView? = null
        var slogan: TextView? = null
        var screen: RelativeLayout? = null
        override fun bindViews(itemView: View) {
            screen = itemView.findViewById(R.id.template4R)
            name = itemView.findViewById(R.id.name)
            job = itemView.findViewById(R.id.job)
            company = itemView.findViewById(R.id.company)
            phone = itemView.findViewById(R.id.phone)
            phone1 = itemView.findViewById(R.id.phone1)
            web = itemView.findViewById(R.id.web)
            web1 = itemView.findViewById(R.id.web1)
            email = itemView.findViewById(R.id.email)
            email1 = itemView.findViewById(R.id.email1)
            address = itemView.findViewById(R.id.address)

        }

        /**
         * Reads the model once and writes every text field from it, so all fields show the same
         * item.
         */
        override fun update(list: ArrayList<TemplateModel>, position: Int) {
            val model: TemplateModel = list[position ]
            name?.text = model.name
            job?.text = model.job
            company?.text = model.company
            phone?.text = model.phone
            phone1?.text = model.phone1
            web?.text = model.web
            web1?.text = model.web1
            email?.text = model.email
            email1?.text = model.email1
            address?.text = model.address
        }
    }

    /**
     * Implemented by the caller to receive each card's root layout as soon as its holder is
     * created.
     */
    interface OnAdapterInteractionListner {
        /**
         * `id` always receives the view type (0 to 5) from onCreateHolder. `relativeLayout` is the
         * root view of the card that was just inflated.
         */
        fun onItemClick(id: Int?, relativeLayout: RelativeLayout)
    }
}
