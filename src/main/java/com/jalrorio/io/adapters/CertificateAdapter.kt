/*
 * Shows certificate entries as rows, each with a close icon, an image and a PDF view. A tap on any
 * of these is reported to recyclerItemClicked with a string action naming the part that was
 * tapped. setData replaces the list, sets whether close icons may appear, and then redraws all
 * rows.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.databinding.ItemCertificateBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked

class CertificateAdapter(activity: Activity,onclick: RecyclerItemClicked) :
    RecyclerView.Adapter<CertificateAdapter.CertificateViewHolder>() {
    var activity = activity
    var onclick = onclick
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    /**
     * Renames the generated setter on the JVM so it does not clash with setRecyclerItemClicked,
     * which has the same signature.
     */
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null
    var certificateList: ArrayList<String> = arrayListOf()
    /**
     * Global switch for the close icon; when it is false, no row shows the icon.
     */
    var visible: Boolean = true


    override fun onBindViewHolder(holder: CertificateViewHolder, position: Int) {
        holder.binding.data = certificateList[position]
        // The close icon appears only when visible is true and the entry is non-empty. With
        // visible true, "" gives GONE and a path gives VISIBLE; with visible false, every row gets
        // GONE.
        if (visible && certificateList.isNotEmpty()) if (!certificateList[position].isNullOrEmpty()) holder.binding.ivClose.visibility = View.VISIBLE else holder.binding.ivClose.visibility = View.GONE
        else holder.binding.ivClose.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificateViewHolder {
        val binding = ItemCertificateBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return CertificateViewHolder(binding)
    }

    override fun getItemCount(): Int = certificateList.size

    fun setData(certificates: ArrayList<String>,visible: Boolean) {
        certificateList = certificates
        this.visible = visible
        notifyDataSetChanged()
    }

    inner class CertificateViewHolder(var binding: ItemCertificateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivClose.setOnClickListener {
                // Ignores taps while the holder has no adapter position, for example during
                // removal, so the list is never indexed with NO_POSITION.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                recyclerItemClicked?.onRecyclerItemClicked(adapterPosition, certificateList[adapterPosition], "delete_certificate")
            }
            binding.imageView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                recyclerItemClicked?.onRecyclerItemClicked(adapterPosition, certificateList[adapterPosition], "select_file")

            }
              binding.pdfView.setOnClickListener{
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                recyclerItemClicked?.onRecyclerItemClicked(adapterPosition, certificateList[adapterPosition], "pdf_path")
            }
        }
    }

}
