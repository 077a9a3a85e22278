/*
 * Collects ten text fields for a card and, once at least one is filled, sends six template
 * variants of the same values to the preview screen. The form is not finished after starting the
 * preview, so returning from it shows the typed values again.
 */
package com.dorlavia.businesscardscanner.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.dorlavia.businesscardscanner.databinding.ActivityTemplateEditActivtiyBinding
import com.dorlavia.businesscardscanner.model.TemplateModel
import com.dorlavia.businesscardscanner.utils.Utils

/**
 * Form for a new card. Save opens PreviewCardsActivity with one TemplateModel per template type
 * 0..5, all holding the same values.
 */
class TemplateEditActivtiy : AppCompatActivity() {
    lateinit var binding: ActivityTemplateEditActivtiyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTemplateEditActivtiyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            // Assigning filters replaces any filters these fields had, so each of the ten keeps
            // only filterSmileys.
            listOf(name, job, company, phone, phone1, email, email1, web, web1, address)
                .forEach { it.filters = arrayOf(Utils.filterSmileys) }
            back.setOnClickListener { finish() }
            save.setOnClickListener { onDone() }
        }
    }

    private fun onDone() {
        // Text is read as typed, so leading or trailing spaces stay in the values passed on.
        val name = binding.name.text.toString()
        val job = binding.job.text.toString()
        val company = binding.company.text.toString()
        val phone = binding.phone.text.toString()
        val phone1 = binding.phone1.text.toString()
        val email = binding.email.text.toString()
        val email1 = binding.email1.text.toString()
        val web = binding.web.text.toString()
        val web1 = binding.web1.text.toString()
        val address = binding.address.text.toString()

        // isBlank treats whitespace-only input as empty, so a single field holding "123" is
        // enough, while ten fields of spaces show the toast.
        if (listOf(name, job, company, phone, phone1, email, email1, web, web1, address).all { it.isBlank() }) {
            Toast.makeText(this, "Please Insert data", Toast.LENGTH_SHORT).show()
            return
        }

        val templates = ArrayList<TemplateModel>()
        // 0..5 is inclusive, giving six models, one per template type.
        for (i in 0..5) {
            templates.add(
                TemplateModel(
                    name = name, job = job, company = company,
                    phone = phone, phone1 = phone1,
                    email = email, email1 = email1,
                    web = web, web1 = web1,
                    address = address, type = i
                )
            )
        }
        val intent = Intent(this, PreviewCardsActivity::class.java)
        // The list travels as Parcelables through TemplateModel's writeToParcel and CREATOR.
        intent.putParcelableArrayListExtra("template", templates)
        startActivity(intent)
    }
}
